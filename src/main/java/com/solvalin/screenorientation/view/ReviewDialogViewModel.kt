/*
 * Takes the user's answer to the review prompt and stores it through the review preference
 * repository. Each handler starts a coroutine on the preference repository's scope to write one
 * flag or bump the cancel count.
 */
package com.solvalin.screenorientation.view

import androidx.lifecycle.ViewModel

import com.solvalin.screenorientation.setting.PreferenceRepository
import com.solvalin.screenorientation.tools.ReviewPreferenceRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ReviewDialogViewModel @Inject constructor(private val preferenceRepository: PreferenceRepository) :
    ViewModel() {
    private val reviewPreferenceRepository: ReviewPreferenceRepository =
        preferenceRepository.reviewPreferenceRepository

    fun onReview() {
        // Uses the repository's scope rather than viewModelScope, so clearing this ViewModel does
        // not cancel the write.
        preferenceRepository.scope.launch {
            reviewPreferenceRepository.updateReviewed(true)
        }

    }


    fun onReport() {
        preferenceRepository.scope.launch {
            reviewPreferenceRepository.updateReported(true)
        }
    }


    fun onCancel() {
        preferenceRepository.scope.launch {
            reviewPreferenceRepository.inclementCancelCount()
        }
    }

}
