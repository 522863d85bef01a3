package com.welbebex.modules.view;

import com.welbebex.modules.model.Settings;
import com.welbebex.modules.model.WithdrawData;

import java.util.List;

/**
 * Withdrawal history, the days left on the investment and the withdrawal settings.
 */
public interface WithdrawView {
    void loadData(List<WithdrawData> withdrawDataList, String days_left, Settings settings);
}
