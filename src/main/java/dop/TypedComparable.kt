package dop

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

// 定义一个抽象类 TypedComparable，继承自 Comparable 接口
abstract class TypedComparable<T> : Comparable<TypedComparable<T>> {

    // “匿名内部类”会将泛型信息保留在对象的生成信息中（基类的泛型信息），因此可以通过生成信息拿到T的具体类型
    // 使用反射获取父类的类型
    val type: Type? = when (val superClass = javaClass.genericSuperclass) {
        is ParameterizedType -> {
            // 如果父类是 ParameterizedType，则返回其第一个类型参数（若存在），否则返回 null
            superClass.actualTypeArguments?.getOrNull(0)
        }
        else -> {
            // 如果父类不是 ParameterizedType，则返回 null
            null
        }
    }

    // 重写 compareTo 方法，用于比较两个 TypedComparable 对象
    override fun compareTo(other: TypedComparable<T>): Int {
        // 如果其他对象的类型与当前对象的类型相同，则返回 0；否则按两者类型的名称排序，两个方向的结果相反
        return if (other.type == type) {
            0
        } else {
            compareValues(type?.toString(), other.type?.toString())
        }
    }

}
