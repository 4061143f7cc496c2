/*
 * An immutable row model carrying only a department name. It reports DEPARTMENT, so the adapter
 * uses the heading layout.
 */
package com.selravik.kompis.shoppinglist.shopping.adapteritems;

/**
 * Heading of the items found in one store department.
 */
public class AdapterItemDepartment extends AdapterItem {

    private final String mDepartmentName;

    public AdapterItemDepartment(String departmentName) {
        mDepartmentName = departmentName;
    }

    public String getDepartmentName() {
        return mDepartmentName;
    }

    @Override
    public Type getType() {
        return Type.DEPARTMENT;
    }
}
