/*
 * Declares an abstract, empty base for fragments, adding nothing to Fragment.
 */
package com.example.tvapplication

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()
