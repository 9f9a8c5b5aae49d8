/*
 * Keeps a paged list of shares for the selected status tab, shows a live countdown and an expiry
 * warning for each share, and runs the extend, remark, revoke and delete actions. fetchShares
 * loads pages from ShareRepository into records, keyed by shareId. publish then turns records into
 * the UI list, computing each status from the clock and filtering by tab. A generation counter
 * drops responses that a newer request has replaced, and the fetching flag lets only one load run
 * at a time. Each action first re-reads the item through current(), blocks repeats through
 * pendingActions, and ends with a silent reload.
 */
package com.dravaza.ai.viewmodel.share

import androidx.lifecycle.MutableLiveData
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.model.ExtendShareExpireReqModel
import com.dravaza.ai.model.ShareCountdown
import com.dravaza.ai.model.ShareExpireType
import com.dravaza.ai.model.ShareListResModel
import com.dravaza.ai.model.ShareManagementFormatter
import com.dravaza.ai.model.ShareStatus
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.otp.TotpTimeSync
import com.dravaza.ai.repository.ShareRepository
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.DateTimeDisplayFormatter
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ShareManagementViewModel @Inject constructor(
    private val shareRepository: ShareRepository
) : BaseViewModel() {
    val selectedTab = MutableLiveData(ShareStatus.ALL)
    val items = MutableLiveData<List<ShareManagementItemUi>>(emptyList())
    val expiryWarning = MutableLiveData("")
    val isEmpty = MutableLiveData(false)
    val isLoadingMore = MutableLiveData(false)
    val isRefreshing = MutableLiveData(false)

    /**
     * The one extra buffer slot lets tryEmit from non-suspending callers hand off an event while a
     * collector is busy; with no replay, events emitted while nothing collects are lost.
     */
    private val _event = MutableSharedFlow<ShareManagementEvent>(extraBufferCapacity = 1)
    val event: SharedFlow<ShareManagementEvent> = _event.asSharedFlow()

    /**
     * deadline is an absolute epoch time in milliseconds, or null when the item gives neither a
     * parseable expireTime nor remainingSeconds.
     */
    private data class Record(
        val model: ShareListResModel,
        val deadline: Long?
    )

    /**
     * Insertion order sets the list order; putting an existing shareId again replaces its record
     * but keeps its position.
     */
    private val records = LinkedHashMap<Long, Record>()
    /**
     * Share ids with a mutation in flight; a failed add stops a second confirm on the same share
     * until the first finishes.
     */
    private val pendingActions: MutableSet<Long> = LinkedHashSet()

    // Bumped for every new request so that stale responses are ignored.
    private var generation = 0
    /**
     * True from the start of fetchShares until the finally of the current generation's request;
     * onTabSelected and refreshAfterMutation clear it when they abandon a request.
     */
    private var fetching = false
    /**
     * Highest page index merged into records; loadMore asks for currentPage + 1.
     */
    private var currentPage = 0
    /**
     * Server-side total count for the tab; loadMore stops once records.size reaches it.
     */
    private var totalCount = 0
    private var summaryCount = 0
    /**
     * Absolute time in milliseconds, built from the server's nearest-expiry minutes.
     */
    private var summaryDeadline: Long? = null
    /**
     * Time the last current-generation request finished; tick reloads once 30 s have passed since
     * then.
     */
    private var lastFetch: Long = 0

    init {
        loadShares()
    }

    fun navigateBack() {
        _event.tryEmit(ShareManagementEvent.Finish)
    }

    /**
     * Unknown statuses and a repeat of the current tab are ignored. Bumping generation makes any
     * in-flight response stale, and clearing fetching lets loadShares start. The empty list is
     * published before the reload.
     */
    fun onTabSelected(status: Int) {
        if (status !in listOf(ShareStatus.ALL, ShareStatus.ACTIVE, ShareStatus.EXPIRED, ShareStatus.REVOKED)) return
        if (selectedTab.value == status) return
        selectedTab.value = status
        generation++
        fetching = false
        records.clear()
        summaryCount = 0
        summaryDeadline = null
        publish()
        loadShares()
    }

    fun loadShares() {
        fetchShares(reset = true, showLoading = true)
    }

    fun refresh() {
        // Skipped while any fetch runs, so a pull-to-refresh never replaces a page load in
        // progress.
        if (fetching) return
        fetchShares(reset = true, pullToRefresh = true)
    }

    fun loadMore() {
        // With 20 records held and a totalCount of 20, no further page is asked for.
        if (fetching || records.size >= totalCount) return
        fetchShares(reset = false)
    }

    /**
     * Republishes so countdowns and clock-derived statuses advance, then runs a silent reset
     * reload when 30 000 ms have passed since lastFetch.
     */
    fun tick() {
        publish()
        if (!fetching && TotpTimeSync.nowMillis() - lastFetch >= 30_000L) {
            fetchShares(reset = true)
        }
    }

    fun onForeground() {
        if (!fetching) fetchShares(reset = true)
    }

    private fun fetchShares(
        reset: Boolean,
        showLoading: Boolean = false,
        pullToRefresh: Boolean = false
    ) {
        if (fetching) return
        // The pre-incremented value is captured and compared with generation after the call
        // returns; any later request or tab change makes it unequal.
        val requestGeneration = ++generation
        val requestPage = if (reset) 1 else currentPage + 1
        fetching = true
        isRefreshing.value = pullToRefresh
        isLoadingMore.value = !reset

        launch(showLoading = showLoading) {
            try {
                val result = shareRepository.getShareList(
                    status = selectedTab.value?.takeIf { it != ShareStatus.ALL },
                    pageIndex = requestPage,
                    pageSize = ShareRepository.PAGE_SIZE
                )
                if (result is ApiResult.Success && requestGeneration == generation) {
                    val page = result.data
                    val now = TotpTimeSync.nowMillis()
                    // Explicit loads, and lists that fit in one page, start fresh. A silent reset
                    // (tick, foreground or after a mutation) on a longer list keeps the later
                    // pages already loaded and only overwrites page 1's entries in place.
                    if (reset && (showLoading || pullToRefresh || page.count <= ShareRepository.PAGE_SIZE)) {
                        records.clear()
                    }
                    // expireTime is used when it parses; otherwise remainingSeconds, clamped at
                    // zero, is added to now, so 90 s at now = 1_000_000 gives 1_090_000. A
                    // negative value gives now.
                    page.list.orEmpty().forEach { item ->
                        val deadline = item.expireTime?.let { expireTime ->
                            DateTimeDisplayFormatter.parseToMillis(expireTime)
                        } ?: item.remainingSeconds
                            ?.coerceAtLeast(0)
                            ?.times(1_000L)
                            ?.plus(now)
                        records[item.shareId] = Record(item, deadline)
                    }
                    // A silent reload of page 1 keeps currentPage (3 stays 3), so loadMore carries
                    // on after the pages still held; explicit loads reset it to the requested
                    // page.
                    currentPage = if (reset && !showLoading && !pullToRefresh) {
                        maxOf(currentPage, requestPage)
                    } else {
                        requestPage
                    }
                    totalCount = page.count
                    summaryCount = page.expiringSoonCount
                    // Minutes become an absolute time: 5 minutes gives now + 300_000.
                    summaryDeadline = page.expiringSoonNearestMinutes
                        ?.coerceAtLeast(0)
                        ?.times(60_000L)
                        ?.plus(now)
                    publish()
                }
                // Errors from stale requests are not reported.
                if (result is ApiResult.Error && requestGeneration == generation) reportError(result.message)
            } finally {
                // Runs on success, error or cancellation, but only the current generation resets
                // the flags; a stale request must not clear the state of the newer one.
                if (requestGeneration == generation) {
                    fetching = false
                    lastFetch = TotpTimeSync.nowMillis()
                    isRefreshing.value = false
                    isLoadingMore.value = false
                }
            }
        }
    }

    /**
     * Rebuilds the whole UI list from records at the current clock, so status can differ from the
     * server's stored value once the deadline passes.
     */
    private fun publish() {
        val now = TotpTimeSync.nowMillis()
        val selected = selectedTab.value ?: ShareStatus.ALL
        // The tab filter runs after mapping, so it compares the clock-derived status, not
        // item.status.
        val mapped = records.values.map { record ->
            val item = record.model
            val status = ShareCountdown.effectiveStatus(item.status, record.deadline, now)
            val showCountdown = status == ShareStatus.ACTIVE
            // Countdown text is only built for active shares; a null deadline shows the
            // never-expires string.
            val countdown = if (showCountdown) {
                val deadlineText = record.deadline?.let { deadline ->
                    LanguageManager.getString("share_detail.expire", DateTimeDisplayFormatter.formatMillis(deadline))
                } ?: LanguageManager.getString("share_detail.expires_never")
                "${ShareManagementFormatter.statusLabel(status)} · $deadlineText"
            } else {
                ""
            }
            // A zero date ("0001-...") from the server means the share was never received.
            val hasReceiver = item.status == ShareStatus.USED
                || item.receiverUserId > 0L
                || item.receiveTime?.let { !it.startsWith("0001-") && DateTimeDisplayFormatter.parseToMillis(it) != null } == true
            ShareManagementItemUi(
                item.shareId,
                item.otpAppName.orEmpty(),
                status,
                ShareManagementFormatter.statusLabel(status),
                ShareManagementFormatter.recipientDisplay(item.receiverRemark, item.receiverUser),
                item.receiverUserId,
                item.receiverRemark,
                showCountdown,
                showCountdown,
                status == ShareStatus.EXPIRED || status == ShareStatus.REVOKED,
                ShareCountdown.mayExtend(status, record.deadline, now),
                hasReceiver,
                countdown
            )
        }.filter { selected == ShareStatus.ALL || it.status == selected }
        items.value = mapped
        // Reflects the filtered list, so a tab can be empty while records still holds items.
        isEmpty.value = items.value.orEmpty().isEmpty()
        // takeIf on the ShareCountdown object gives null for non-active records, and mapNotNull
        // drops those, along with any null from warningMinutes.
        val activeWarnings = records.values.mapNotNull { record ->
            ShareCountdown.takeIf {
                ShareCountdown.effectiveStatus(record.model.status, record.deadline, now) == ShareStatus.ACTIVE
            }?.warningMinutes(record.deadline, now, 3_600L)
        }
        // The server summary wins when it has a count and warningMinutes gives a value; otherwise
        // the count and smallest minutes come from the records held.
        val serverWarning = ShareCountdown.warningMinutes(summaryDeadline, now, 3_601L)
        val showSummary = summaryCount > 0 && serverWarning != null
        val count = if (showSummary) summaryCount else activeWarnings.size
        val minutes = if (showSummary) serverWarning else activeWarnings.minOrNull()
        // A count of 1 with 12 minutes uses the singular string; a count of 2 with 12 minutes
        // passes both numbers to the plural one.
        expiryWarning.value = when {
            count <= 0 || minutes == null -> ""
            count == 1 -> LanguageManager.getString("share_management.expiring_summary_one", minutes)
            else -> LanguageManager.getString("share_management.expiring_summary", count, minutes)
        }
    }

    /**
     * Republishes first so each action flag reflects the current clock; returns null when the
     * share was removed or filtered out of the tab.
     */
    private fun current(shareId: Long): ShareManagementItemUi? {
        publish()
        return items.value.orEmpty().firstOrNull { it.shareId == shareId }
    }

    /**
     * The dialog is prefilled with the current remark, or empty text when there is none.
     */
    fun onRemarkClick(item: ShareManagementItemUi) {
        val current = current(item.shareId)?.takeIf { it.showRemarkAction } ?: return
        _event.tryEmit(
            ShareManagementEvent.ShowRemarkDialog(
                current.shareId,
                current.receiverUserId,
                current.receiverRemark.orEmpty()
            )
        )
    }

    fun onRevokeClick(item: ShareManagementItemUi) {
        current(item.shareId)?.takeIf { it.showRevokeAction } ?: return
        _event.tryEmit(ShareManagementEvent.ShowRevokeDialog(item.shareId))
    }

    fun onDeleteClick(item: ShareManagementItemUi) {
        current(item.shareId)?.takeIf { it.showDeleteAction } ?: return
        _event.tryEmit(ShareManagementEvent.ShowDeleteDialog(item.shareId))
    }

    /**
     * Needs a known deadline; only durations whose end from now ShareCountdown.isLaterExpiry
     * accepts are offered, and a warning toast shows when none are.
     */
    fun onExtendClick(item: ShareManagementItemUi) {
        val current = current(item.shareId)?.takeIf { it.showExtendAction } ?: return
        val record = records[current.shareId] ?: return
        val deadline = record.deadline ?: return
        val now = TotpTimeSync.nowMillis()
        val options = listOf(
            ShareExtendOption(1_800L, LanguageManager.getString("share_management.extend_30_minutes")),
            ShareExtendOption(86_400L, LanguageManager.getString("share_management.extend_1_day")),
            ShareExtendOption(259_200L, LanguageManager.getString("share_management.extend_3_days")),
            ShareExtendOption(604_800L, LanguageManager.getString("share_management.extend_7_days")),
            ShareExtendOption(2_592_000L, LanguageManager.getString("share_management.extend_30_days"))
        ).filter { ShareCountdown.isLaterExpiry(deadline, now + it.seconds * 1_000L, now) }
        if (options.isEmpty()) {
            _event.tryEmit(ShareManagementEvent.Toast(
                LanguageManager.getString("share_management.extend_no_later_option"),
                AppToastType.WARNING
            ))
            return
        }
        _event.tryEmit(ShareManagementEvent.ShowExtendDialog(current.shareId, options))
    }

    /**
     * Everything is checked again at confirm time: seconds must be one of the five offered values,
     * and the new expiry is measured from the current clock, not the time the dialog opened.
     */
    fun confirmExtend(shareId: Long, seconds: Long) {
        val current = current(shareId)?.takeIf { it.showExtendAction } ?: return
        if (seconds !in listOf(1_800L, 86_400L, 259_200L, 604_800L, 2_592_000L)) return
        val now = TotpTimeSync.nowMillis()
        val newExpireMillis = now + seconds * 1_000L
        if (!ShareCountdown.isLaterExpiry(records[current.shareId]?.deadline, newExpireMillis, now)) {
            _event.tryEmit(ShareManagementEvent.Toast(
                LanguageManager.getString("share_management.extend_must_be_later"),
                AppToastType.WARNING
            ))
            return
        }
        if (!pendingActions.add(shareId)) return
        launch {
            try {
                // Instant.toString gives an ISO-8601 UTC timestamp.
                val result = shareRepository.extendShareExpire(
                    ExtendShareExpireReqModel(
                        current.shareId,
                        ShareExpireType.CUSTOM,
                        Instant.ofEpochMilli(newExpireMillis).toString()
                    )
                )
                if (result is ApiResult.Success) {
                    _event.emit(ShareManagementEvent.Toast(LanguageManager.getString("share_management.extend_success")))
                    // The local record takes the new expiry at once, so the list updates before
                    // the reload returns.
                    records[current.shareId]?.let {
                        records[current.shareId] = it.copy(
                            model = it.model.copy(
                                expireTime = Instant.ofEpochMilli(newExpireMillis).toString()
                            ),
                            deadline = newExpireMillis
                        )
                    }
                    publish()
                    refreshAfterMutation()
                } else if (result is ApiResult.Error) reportError(result.message)
            } finally {
                pendingActions.remove(shareId)
            }
        }
    }

    /**
     * Abandons any in-flight fetch by bumping generation and clearing its flags, then does a
     * silent reset reload, which keeps later pages when the list spans more than one.
     */
    private fun refreshAfterMutation() {
        generation += 1
        fetching = false
        isRefreshing.value = false
        isLoadingMore.value = false
        fetchShares(reset = true)
    }

    fun confirmRemark(shareId: Long, receiverUserId: Long, remark: String) {
        val current = current(shareId)?.takeIf { it.showRemarkAction } ?: return
        val normalized = remark.trim()
        // Trimmed text must be 1 to 50 characters long.
        if (normalized.isEmpty() || normalized.length > 50) {
            _event.tryEmit(ShareManagementEvent.Toast(
                LanguageManager.getString("share_management.remark_invalid"),
                AppToastType.WARNING
            ))
            return
        }
        if (!pendingActions.add(shareId)) return
        launch {
            try {
                val result = shareRepository.updateReceiverRemark(
                    current.shareId,
                    receiverUserId,
                    normalized
                )
                if (result is ApiResult.Success) {
                    _event.emit(ShareManagementEvent.Toast(LanguageManager.getString("share_management.remark_success")))
                    refreshAfterMutation()
                } else if (result is ApiResult.Error) reportError(result.message)
            } finally {
                pendingActions.remove(shareId)
            }
        }
    }

    fun confirmRevoke(shareId: Long) {
        val current = current(shareId)?.takeIf { it.showRevokeAction } ?: return
        if (!pendingActions.add(shareId)) return
        launch {
            try {
                val result = shareRepository.revokeShare(current.shareId)
                if (result is ApiResult.Success) {
                    records[current.shareId]?.let {
                        // The share is marked REVOKED locally, so publish hides it on non-matching
                        // tabs straight away.
                        records[current.shareId] = it.copy(model = it.model.copy(status = ShareStatus.REVOKED))
                    }
                    // A filtered tab can drop the share, shifting later items forward by one, so
                    // the next loadMore asks again for the last page held.
                    currentPage = (currentPage - 1).coerceAtLeast(0)
                    publish()
                    _event.emit(ShareManagementEvent.Toast(LanguageManager.getString("share_management.revoke_success")))
                    refreshAfterMutation()
                } else if (result is ApiResult.Error) reportError(result.message)
            } finally {
                pendingActions.remove(shareId)
            }
        }
    }

    fun confirmDelete(shareId: Long) {
        val current = current(shareId)?.takeIf { it.showDeleteAction } ?: return
        if (!pendingActions.add(shareId)) return
        launch {
            try {
                val result = shareRepository.deleteShare(current.shareId)
                if (result is ApiResult.Success) {
                    records.remove(current.shareId)
                    // Lowered with the removed record, clamped at zero, so the size check in
                    // loadMore stays in step.
                    totalCount = (totalCount - 1).coerceAtLeast(0)
                    // Later items shift forward by one, so the next loadMore asks again for the
                    // last page held.
                    currentPage = (currentPage - 1).coerceAtLeast(0)
                    publish()
                    _event.emit(ShareManagementEvent.Toast(LanguageManager.getString("share_management.delete_success")))
                    refreshAfterMutation()
                } else if (result is ApiResult.Error) {
                    reportError(result.message)
                }
            } finally {
                pendingActions.remove(shareId)
            }
        }
    }

}
