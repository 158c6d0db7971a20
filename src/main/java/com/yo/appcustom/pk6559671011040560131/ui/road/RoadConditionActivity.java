/*
 * Shows a road-condition screen through data binding, filling the address and type text views from
 * the "address" and "road_type" intent extras.
 */
package com.yo.appcustom.pk6559671011040560131.ui.road;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.databinding.RoadConditionBindingImpl;
import com.yo.appcustom.pk6559671011040560131.ui.base.BaseActivity;

/**
 * The road-condition record screen for an address and a kind of road condition.
 */
public class RoadConditionActivity extends BaseActivity {

    private String address;
    private int roadType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RoadConditionBindingImpl binding = DataBindingUtil.setContentView(this, R.layout.activity_road_condition);
        address = getIntent().getStringExtra("address");
        // A missing road_type reads as 0. The number is substituted into the road_condition_type
        // string resource rather than shown bare.
        roadType = getIntent().getIntExtra("road_type", 0);
        binding.roadConditionAddress.setText(address);
        binding.roadConditionType.setText(getString(R.string.road_condition_type, roadType));
    }
}
