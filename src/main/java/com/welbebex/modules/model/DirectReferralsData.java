package com.welbebex.modules.model;

/**
 * A member this one referred: a downline member at level 1.
 */
public class DirectReferralsData extends DownlineMembersData {
}
