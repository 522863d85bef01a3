/*
 * A screen gets its list of INR withdrawal entries through loadData.
 */
package com.welbebex.modules.view;

import com.welbebex.modules.model.WithdrawInrData;

import java.util.List;

/**
 * INR withdrawal history.
 */
public interface WithdrawInrView {
    void loadData(List<WithdrawInrData> withdrawInrDataList);
}
