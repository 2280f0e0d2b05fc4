/*
 * An AndroidViewModel given Repository and Application by constructor injection; it adds no
 * members.
 */
package com.example.tvapplication

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.example.tvapplication.repo.Repository
import javax.inject.Inject

class FavoriteViewModel @Inject constructor(
    private val repository: Repository,
    private val app: Application
) : AndroidViewModel(app)
