/*
 * Compile-time constants shared app-wide: animation, seek and timeout values, page sizes, two API
 * base URLs, default player speed, login code length and status code 401.
 */
package com.example.tvapplication.utils

const val EXPAND_COLLAPSE_ANIM_DURATION = 300L

const val ITEMS_KEY = "items"

const val API_BASE_URL_1 = "https://api-one.example"
const val API_BASE_URL_2 = "https://api-two.example"


const val SEEK_INCREMENT_MS = 10000L
const val DEFAULT_PLAYER_SPEED = 1.0f

const val HOME_PER_PAGE_SIZE = 9
const val PAGINATE_DEFAULT_PER_PAGE = 18
const val TAG = "HSH"

const val LOGIN_CODE_LENGTH = 12

const val UNAUTHORIZED_STATUS_CODE = 401

const val SERVER_TIMEOUT = 30000L
