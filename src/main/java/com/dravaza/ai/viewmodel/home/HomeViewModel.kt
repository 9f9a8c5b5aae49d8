package com.dravaza.ai.viewmodel.home

import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.database.entity.UserEntity
import com.dravaza.ai.repository.HomeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the Home screen.
 * Observes users via [HomeRepository]
 * and exposes them as a [StateFlow] for reactive observation in the UI.
 */
class HomeViewModel @Inject constructor(
    private val homeRepository: HomeRepository
) : BaseViewModel() {

    /**
     * Starts empty, so the UI shows no users until the repository's first emission.
     */
    private val _users = MutableStateFlow<List<UserEntity>>(emptyList())
    val users: StateFlow<List<UserEntity>> = _users.asStateFlow()

    init {
        observeUsers()
    }

    /**
     * Collects the user list from the repository Flow and emits it to [_users].
     */
    private fun observeUsers() {
        // Collection is tied to viewModelScope and stops when the ViewModel is cleared; each
        // emission replaces the whole list.
        viewModelScope.launch {
            homeRepository.observeUsers().collect { userList ->
                _users.value = userList
            }
        }
    }
}
