package com.welbebex.modules.view;

import com.welbebex.modules.model.Settings;
import com.welbebex.modules.model.WithdrawInrBeneficiaryData;

import java.util.List;

/**
 * INR beneficiaries with the settings; a chosen beneficiary comes back through inrWithdraw.
 */
public interface WithdrawInrBeneficiaryView {
    void loadData(List<WithdrawInrBeneficiaryData> beneficiaryDataList, Settings settings);

    void inrWithdraw(WithdrawInrBeneficiaryData data);
}
