/*
 * A screen gets its list of level income entries through loadData.
 */
package com.welbebex.modules.view;

import com.welbebex.modules.model.LevelIncomeData;

import java.util.List;

/**
 * Level income history.
 */
public interface LevelIncomeView {
    void loadData(List<LevelIncomeData> levelIncomeDataList);
}
