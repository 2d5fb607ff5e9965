package app.departments.tabs

/**
 * Вкладка экрана ресторанов (список или карта), умеющая выделить ресторан
 */
interface DepartmentFragment {

    /**
     * Takes a department id and selects that department in this tab.
     */
    fun selectDepartment(departmentId: Int)
}
