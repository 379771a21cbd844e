// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView of an outside picker library that no
// registry serves: a one-column options picker. The choices turn on a WheelView in a framework
// AlertDialog; 确定 hands the index of the item the wheel settled on to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> options;
    private int selectedIndex;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        // The library's OptionsPickerView is built from PickerOptions through
        // OptionsPickerBuilder, while this stub takes the context and listener directly.
        this.context = context;
        this.listener = listener;
    }

    /** Sets the choices of the one column; an item's text is its picker text. */
    public void setPicker(List<T> options) {
        this.options = options;
    }

    /** Opens the picker on the first choice; 确定 hands the settled index on, 取消 just closes. */
    public void show() {
        final WheelView wheelView = new WheelView(context);
        wheelView.setAdapter(new WheelAdapter<T>() {
            @Override
            public int getItemsCount() {
                return options == null ? 0 : options.size();
            }

            @Override
            public T getItem(int index) {
                return options.get(index);
            }
        });
        // The picker always opens on the first choice here, unlike the library's picker, whose
        // setSelectOptions chooses the item it opens on.
        selectedIndex = 0;
        wheelView.setOnItemSelectedListener(index -> selectedIndex = index);
        new AlertDialog.Builder(context)
                .setView(wheelView)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // With no choices there is nothing to pick.
                    if (wheelView.getItemsCount() > 0) {
                        listener.onOptionsSelect(selectedIndex, 0, 0, wheelView);
                    }
                })
                .show();
    }
}
