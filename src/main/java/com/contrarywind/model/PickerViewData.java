package com.contrarywind.model;

/**
 * 实现此接口的数据类可向 PickerView 提供显示文本
 */
public interface PickerViewData
{
    /**
     * 作为 PickerView 的文本内容
     *
     * @return PickerView 的文本内容
     */
    String getPickerViewText();
}
