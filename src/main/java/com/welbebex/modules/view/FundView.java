package com.welbebex.modules.view;

import android.widget.ImageView;

import com.welbebex.modules.model.FundData;

import java.util.List;

/**
 * Fund requests, and what a row asks for: cancel, copy its address, draw its QR code.
 */
public interface FundView {
    void loadData(List<FundData> fundDataList);

    void cancelData(FundData data);

    void copyText(String text);

    void setBarcode(String text, ImageView imageView);
}
