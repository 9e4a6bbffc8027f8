/*
 * Orders values ascending by CategoryItem position; each argument is cast, so any other type
 * throws.
 */
package dop

import br.com.nornetro.entity.servicesmenu.CategoryItem

class CategoryItemPositionComparator<T> : Comparator<T> {
    override fun compare(value1: T, value: T): Int {
        return compareValues(
            (value1 as CategoryItem).position,
            (value as CategoryItem).position
        )
    }
}
