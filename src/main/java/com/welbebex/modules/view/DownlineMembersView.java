package com.welbebex.modules.view;

import com.welbebex.modules.model.DownlineMembersData;

import java.util.List;

/**
 * Every member below this one.
 */
public interface DownlineMembersView {
    void loadData(List<DownlineMembersData> downlineMembersDataList);
}
