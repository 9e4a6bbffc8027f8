package br.com.nornetro.entity.servicesmenu.response

import br.com.nornetro.entity.servicesmenu.CategoryType

/** One category of the services menu with its items. */
data class CategoryResponse(
    val title: String = "",
    val position: Int = 0,
    val categoryType: CategoryType,
    val items: List<CategoryItemResponse> = emptyList()
)
