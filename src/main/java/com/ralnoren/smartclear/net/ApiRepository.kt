/*
 * Injectable singleton repository that inherits every networking helper from BaseRepository
 * unchanged.
 */
package com.ralnoren.smartclear.net

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApiRepository @Inject constructor() :
    BaseRepository() {

    override var MAIN_URL = "https://pub.zuimeitianqi.com/"

}
