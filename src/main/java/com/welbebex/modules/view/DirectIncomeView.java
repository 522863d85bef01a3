/*
 * A screen gets its list of direct income entries through loadData.
 */
package com.welbebex.modules.view;

import com.welbebex.modules.model.DirectIncomeData;

import java.util.List;

/**
 * Direct income history.
 */
public interface DirectIncomeView {
    void loadData(List<DirectIncomeData> directIncomeDataList);
}
