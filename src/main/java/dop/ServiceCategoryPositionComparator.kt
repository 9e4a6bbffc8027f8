/*
 * Orders values ascending by ServiceCategory position; both arguments are cast, so any other type
 * throws.
 */
package dop

import br.com.nornetro.entity.servicesmenu.ServiceCategory

class ServiceCategoryPositionComparator<T> : Comparator<T> {
    override fun compare(value2: T, value: T): Int {
        return compareValues((value2 as ServiceCategory).position, (value as ServiceCategory).position)
    }
}
