/*
 * Resolves a class's ViewBinding type by walking up its superclasses, then calls that binding's
 * static inflate(LayoutInflater, ViewGroup, boolean) with attach false.
 */
package com.ralnoren.smartclear.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding named as the generic argument of the first generic superclass of [clazz].
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(clazz: Class<*>, inflater: LayoutInflater, parent: ViewGroup?): VB {
    var type: Class<*>? = clazz
    while (type != null) {
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            // Type variables such as VB on an abstract generic base are not Class instances and
            // are skipped; a subclass declared as BaseActivity<ActivityMainBinding> yields
            // ActivityMainBinding.
            val bindingClass = superType.actualTypeArguments.filterIsInstance<Class<*>>()
                .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
            if (bindingClass != null) {
                return bindingClass.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                ).invoke(null, inflater, parent, false) as VB
            }
        }
        // Without a match, the search moves up one level, so a binding fixed on a non-generic
        // intermediate base is still found.
        type = type.superclass
    }
    throw IllegalStateException("No ViewBinding type argument on ${clazz.name}")
}
