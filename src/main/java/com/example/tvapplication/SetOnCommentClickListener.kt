/*
 * Callback contract that hands a single Comment to its implementer.
 */
package com.example.tvapplication

import com.example.tvapplication.data.Comment

interface SetOnCommentClickListener {
    fun onCommentClickListener(comment: Comment)
}
