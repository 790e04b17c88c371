/*
 * Declares an empty abstract Fragment for other fragments to extend.
 */
package ui.base

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()
