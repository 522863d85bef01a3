/*
 * A screen gets the members this one referred directly through loadData.
 */
package com.welbebex.modules.view;

import com.welbebex.modules.model.DirectReferralsData;

import java.util.List;

/**
 * The member's direct referrals.
 */
public interface DirectReferralsView {
    void loadData(List<DirectReferralsData> directReferralsDataList);
}
