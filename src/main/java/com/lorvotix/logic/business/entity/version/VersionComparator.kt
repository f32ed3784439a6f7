/*
 * Allows a version code that reaches the required number; a non-numeric requirement such as "abc"
 * allows every version, while 41 against "42" is refused.
 */
package com.lorvotix.logic.business.entity.version

import com.lorvotix.logic.business.entity.validation.NumericChecker

class VersionComparator(private val stringValidator: NumericChecker) {

    fun isVersionAllowed(versionCode: Int, minRequiredVersion: String): Boolean {
        return !stringValidator.isNumeric(minRequiredVersion) || versionCode >= minRequiredVersion.toInt()
    }

}
