/*
 * A screen gets its list of daily ROI income entries through loadData.
 */
package com.welbebex.modules.view;

import com.welbebex.modules.model.RioIncomeData;

import java.util.List;

/**
 * ROI income history.
 */
public interface RioIncomeView {
    void loadData(List<RioIncomeData> rioIncomeDataList);
}
