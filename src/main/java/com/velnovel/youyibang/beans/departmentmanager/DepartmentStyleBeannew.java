/*
 * Empty Serializable class with no fields or methods, so its instances carry no state.
 */
package com.velnovel.youyibang.beans.departmentmanager;

import java.io.Serializable;

public class DepartmentStyleBeannew implements Serializable {
}
