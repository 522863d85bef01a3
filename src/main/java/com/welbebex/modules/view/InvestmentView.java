package com.welbebex.modules.view;

import com.welbebex.modules.model.InvestmentData;

import java.util.List;

/**
 * Investment history, with the packages as JSON text.
 */
public interface InvestmentView {
    void loadData(List<InvestmentData> investmentDataList, String packages);
}
