/*
 * A screen gets its list of wallet transfer entries through loadData.
 */
package com.welbebex.modules.view;

import com.welbebex.modules.model.TransferData;

import java.util.List;

/**
 * Wallet transfer history.
 */
public interface TransferView {
    void loadData(List<TransferData> transferDataList);
}
