package com.contrarywind.listener;

/**
 * 滚轮监听
 */
public interface OnItemSelectedListener {

    /**
     * 选中了
     * @param index 位置
     */
    void onItemSelected(int index);
}
