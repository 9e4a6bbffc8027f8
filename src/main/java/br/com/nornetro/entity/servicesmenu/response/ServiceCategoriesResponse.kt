package br.com.nornetro.entity.servicesmenu.response

import com.squareup.moshi.JsonClass as AdapterSpec
import androidx.annotation.Keep as ApiModel
import com.squareup.moshi.Json as FieldName

/**
 * Resposta com a versão e a lista de categorias de serviços.
 */
@ApiModel
@AdapterSpec(generateAdapter = true)
data class ServiceCategoriesResponse(
    @FieldName(name = "version")
    val version: Int = 0,
    @FieldName(name = "serviceCategories")
    val categories: List<CategoryResponse> = emptyList()
)
