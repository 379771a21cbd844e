/*
 * Full-screen popup that shows one asset's number, name and spec and asks how many of it to take.
 * Tapping the outer area closes the popup, while taps inside the content box are kept from
 * reaching that outer handler. On confirm the typed count is written into the same AssetInfoResp
 * through setSelectNum and handed to the NumConfirmListener, after which the popup closes; cancel
 * just closes it. The asset is changed in place, so the caller sees the new count on its own
 * reference.
 */
package com.jalsaza.smartcampus.ui.ordering.asset.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.entity.resp.AssetInfoResp;

public class AssetNumWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private AssetInfoResp asset;
    private NumConfirmListener listener;

    private TextView assetNoView;
    private TextView assetNameView;
    private TextView assetSpecView;
    private EditText numInput;
    private TextView cancelView;
    private TextView confirmView;

    public AssetNumWindow(Context context, AssetInfoResp asset) {
        this.context = context;
        this.asset = asset;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.window_asset_num, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable lets the EditText take keyboard input and lets the back key close the
        // popup.
        setFocusable(true);
        setTouchable(true);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Returning true consumes touches on the content box that no child handled, so they never
        // reach the root view's dismiss click.
        view.findViewById(R.id.lay_window_content).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        setBackgroundDrawable(new ColorDrawable(0x99000000));

        assetNoView = view.findViewById(R.id.tv_asset_no);
        assetNoView.setText(String.format("资产编号：%s", asset.getAssetNo()));
        assetNameView = view.findViewById(R.id.tv_asset_name);
        assetNameView.setText(asset.getAssetName());
        assetSpecView = view.findViewById(R.id.tv_asset_spec);
        assetSpecView.setText(asset.getSpec());
        numInput = view.findViewById(R.id.et_asset_num);
        cancelView = view.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(this);
        confirmView = view.findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(this);
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void setListener(NumConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                break;
            case R.id.tv_confirm:
                // With no listener set, confirm does nothing and the popup stays open. The same is
                // true for an empty or zero input.
                if (listener == null) {
                    return;
                }
                String text = numInput.getText().toString().trim();
                // Example: " 3 " trims to "3" and passes, while "0" and "" go to onEmptyInput.
                // Text that is not a whole number in int range, such as "abc" or "99999999999",
                // makes parseInt throw NumberFormatException, which this method does not catch.
                if (TextUtils.isEmpty(text) || Integer.parseInt(text) == 0) {
                    listener.onEmptyInput();
                    return;
                }
                asset.setSelectNum(Integer.valueOf(text));
                listener.onConfirm(asset);
                break;
            default:
                return;
        }
        // Reached only by cancel and by a successful confirm; the default branch returns first, so
        // clicks from other views leave the popup open.
        dismiss();
    }

    public interface NumConfirmListener {
        void onEmptyInput();

        void onConfirm(AssetInfoResp asset);
    }
}
