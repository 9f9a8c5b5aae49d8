package com.dravaza.ai.ui.otp

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityAddOtpBinding
import com.dravaza.ai.model.OtpType
import com.dravaza.ai.otp.OtpSecretInput
import com.dravaza.ai.ui.dialog.showOptionPicker
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.otp.AddOtpViewModel
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.BlurView
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Add Otp 页面入口。
 *
 * 该类位于 ui 层：
 * 只负责承载页面 UI，并处理初始 Tab、扫码入口和私密开关等界面事件。
 * 页面初始化参数在这里解析，页面导航则委托给 ViewModel 处理。
 */
@AndroidEntryPoint
class AddOtpActivity : Hilt_AddOtpActivity() {


    /**
     * EXTRA_INITIAL_TAB carries TAB_MANUAL or TAB_ENTER_CODE; initView makes no tab call for
     * TAB_SCAN, for any other value, or when the extra is missing.
     */
    companion object {
        const val EXTRA_INITIAL_TAB = "extra_initial_tab"
        const val TAB_SCAN = "scan"
        const val TAB_MANUAL = "manual"
        const val TAB_ENTER_CODE = "enter_code"
        private const val PICKER_TAG_CYCLE = "add_otp_cycle"
    }

    // 相机帧分析在单独的线程上执行
    private val cameraExecutor = Executors.newSingleThreadExecutor()
    /**
     * Becomes true once a supported code has been handed to the ViewModel. After that, analyzer
     * frames are closed unread and the album button does nothing. Only stopCameraPreview sets it
     * back to false.
     */
    internal var scanHandled = false
    /**
     * Makes sure the system permission dialog is launched at most once per activity instance.
     */
    private var permissionRequested = false
    /**
     * True from an album tap until the picker is cancelled or recognition finishes. While it is
     * true, startCamera returns early and live scan results are dropped.
     */
    private var albumBusy = false
    /**
     * Holds the last non-zero navigation bar inset, so a later zero inset does not wipe out the
     * stored value.
     */
    private var navigationInset = 0

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        updateCameraPermission(granted)
        // On grant the camera start is posted; on denial any bound camera is unbound. In both
        // cases the binding flag has already been updated.
        if (granted) {
            scheduleStartCamera()
        } else {
            stopCameraPreview()
        }
    }

    // 图片选择使用系统 Photo Picker。选择时暂停实时相机，独立识别本地二维码后交给 ViewModel 复用扫码流程
    private val albumLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri == null) {
            // The album tap stopped the camera, so cancelling the picker must clear the busy flag
            // and start the camera again.
            albumBusy = false
            scheduleStartCamera()
        } else {
            recognizeAlbumImage(uri)
        }
    }

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar
    override fun getBottomInsetView(): View? = null

    override fun getViewBinding(inflater: LayoutInflater): ActivityAddOtpBinding {
        return ActivityAddOtpBinding.inflate(inflater)
    }
    override fun isLightStatusBar(): Boolean = true

    // 只读取页面级初始化入参，随后把入口 Tab 等状态交给 setInitialTab 注入 ViewModel
    override fun initView() {
        // Only the manual and enter-code values change the tab. Any other value leaves the
        // ViewModel's current tab as it is.
        when (intent.getStringExtra(EXTRA_INITIAL_TAB)) {
            TAB_MANUAL -> viewModel.setInitialTab(AddOtpViewModel.Tab.MANUAL)
            TAB_ENTER_CODE -> viewModel.setInitialTab(AddOtpViewModel.Tab.ENTER_CODE)
        }

        // 配置扫码页外观，并同步当前相机权限状态
        configureScanAppearance()
        updateCameraPermission(hasCameraPermission())
        applyTabAppearance(viewModel.selectedTab.value)

        // 设置页回来后按状态动态刷新相机权限布局，不要求用户退出当前页面
        binding.btnOpenCameraSettings.setOnClickListener {
            // Opens this app's system settings page. When the user comes back, onResume checks the
            // permission again while the scan tab is selected.
            startActivity(Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null)
            ))
        }

        // 返回按钮交给 ViewModel 处理
        binding.authTitleBar.setOnBackClickListener { viewModel.navigateBack() }

        // 类型行不可交互，并隐藏行尾箭头
        binding.rowTypeSelector.isClickable = false
        binding.rowTypeSelector.isFocusable = false
        binding.ivTypeChevron.visibility = View.GONE

        // 私密模式开关：初始状态在此同步，用户切换通过监听更新 ViewModel 状态
        binding.togglePrivateMode.setChecked(viewModel.isPrivate.value, false)
        // From here on, each change to the toggle writes straight into the ViewModel state.
        binding.togglePrivateMode.setOnCheckedChangeListener { _, checked ->
            viewModel.isPrivate.value = checked
        }

        // Cycle 行可点，type 为 1 时弹出 30s / 60s 选择。
        binding.rowCycleSelector.setOnClickListener {
            // Only TOTP opens the picker. For HOTP the cycle row is hidden by updateCycleControl
            // anyway.
            if (viewModel.otpType.value == OtpType.TOTP) {
                showCyclePicker()
            }
        }

        configureManualInputs()

        // 分享码限制 12 字符上限并过滤空格，编辑时只清除错误。
        binding.etShareCode.setFilters(arrayOf(
            InputFilter.LengthFilter(12),
            InputFilter { source, start, end, _, _, _ ->
                source.subSequence(start, end).filterNot { it == ' ' }.takeUnless {
                    // Returning null keeps the input unchanged when it has no spaces. Otherwise
                    // the stripped text is used, so pasting "AB CD" inserts "ABCD". The length
                    // filter caps the field at 12.
                    it.length == end - start
                }
            }
        ))
        binding.etShareCode.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = viewModel.clearShareCodeError()
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        // 根据初始 type 设置 cycle label 和控件可见性
        updateCycleControl(viewModel.otpType.value)
    }

    /**
     * 在 STARTED 期间收集 ViewModel 状态。
     */
    override fun observeData() {
        // repeatOnLifecycle cancels the block when the activity stops and runs observeAddOtpData
        // again on each return to STARTED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeAddOtpData(this)
            }
        }
    }

    // 统一配置扫码页玻璃控件、按钮和窗口 inset
    private fun configureScanAppearance() {
        // Turns a dp radius into pixels and draws a stroke of one density unit, rounded down but
        // never below 1px. For example, at density 2.75 a 12dp radius becomes 33px and the stroke
        // becomes 2px.
        fun glass(start: Int, end: Int, radiusDp: Float, strokeColor: Int): GradientDrawable {
            return GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(start, end)).apply {
                cornerRadius = radiusDp * resources.displayMetrics.density
                setStroke(resources.displayMetrics.density.toInt().coerceAtLeast(1), strokeColor)
            }
        }

        fun BlurView.setupCameraGlass(radiusDp: Float, strokeColor: Int) {
            // The rounded background is set first so that the BACKGROUND outline provider can clip
            // the view to its corners.
            background = glass(Color.TRANSPARENT, Color.TRANSPARENT, radiusDp, strokeColor)
            outlineProvider = ViewOutlineProvider.BACKGROUND
            clipToOutline = true
            // On API 31 and above the view blurs scanBlurTarget behind it and updates the blur as
            // the target changes. On older versions a translucent gradient fill is used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setupWith(binding.scanBlurTarget)
                    .setFrameClearDrawable(ColorDrawable(Color.BLACK))
                    .setBlurRadius(20f)
                    .setOverlayColor(0x4D18202A)
                    .setBlurAutoUpdate(true)
            } else {
                background = glass(0x6618202A, 0x6618202A, radiusDp, strokeColor)
            }
        }

        // 玻璃控件只在相机区域内模糊。
        // 低版本使用细边 + 半透明填充代替模糊
        binding.scanTabs.setupCameraGlass(12f, 0x33FFFFFF)
        binding.scanHintBlur.setupCameraGlass(100f, 0x1FFFFFFF)
        binding.scanBackBlur.setupCameraGlass(12f, 0x33FFFFFF)
        // The selected tab pill gets a solid fill with no stroke, drawn over the glass tab strip.
        binding.scanTabSelected.background = glass(0x66000000, 0x66000000, 8f, Color.TRANSPARENT)
        binding.scanBack.setIconColorFilter(Color.WHITE)

        binding.scanTabSelected.isSelected = true

        binding.scanBack.setOnClickListener { viewModel.navigateBack() }
        // 相册按钮：暂停相机后打开系统图片选择器
        binding.scanAlbum.setOnClickListener {
            // Taps are ignored while a pick is in progress or after a code has been handled. The
            // camera is stopped before the picker opens.
            if (albumBusy || scanHandled) return@setOnClickListener
            stopCameraPreview()
            albumBusy = true
            albumLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        // Pads the scan header by the status bar height so its controls sit below the bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scanHeader) { view, insets ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            view.updatePadding(top = topInset)
            insets
        }

        // Saves the navigation bar inset and applies the appearance again, because the bottom
        // padding and the hint margin depend on it.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { _, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            if (bottom > 0) navigationInset = bottom
            applyTabAppearance(viewModel.selectedTab.value)
            insets
        }
    }

    // 状态栏/导航栏图标颜色、底部内边距和提示位置随 Tab 与相机权限联动
    internal fun applyTabAppearance(tab: AddOtpViewModel.Tab) {
        // The dark camera look is used only when the scan tab is selected and permission has been
        // granted. There the bar icons turn light; in every other case they stay dark.
        val isScanOpener = tab == AddOtpViewModel.Tab.SCAN && binding.cameraPermissionGranted
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = !isScanOpener
            isAppearanceLightNavigationBars = !isScanOpener
        }
        // 相机预览时不保留底部导航栏内边距。
        binding.rootLayout.updatePadding(
            bottom = if (isScanOpener) 0 else navigationInset
        )
        binding.tvScanHint.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // The hint sits 24dp above the navigation inset. For example, a 126px inset at density
            // 2.625 gives 126 + 63 = 189px.
            bottomMargin = navigationInset + (24 * resources.displayMetrics.density).toInt()
        }

        // 立即应用 cameraPermissionGranted 等绑定变量的变化
        binding.executePendingBindings()
    }

    override fun onResume() {
        super.onResume()
        // Checking again on every resume catches a permission granted or revoked in system
        // settings while the app was away.
        if (viewModel.selectedTab.value == AddOtpViewModel.Tab.SCAN) ensureCameraPermission()
    }

    override fun onDestroy() {
        // Stops the analysis thread and releases the scanner used by the current camera analysis.
        cameraExecutor.shutdown()
        cameraScanner?.close()
        cameraScanner = null
        super.onDestroy()
    }

    /**
     * 弹出 30s/60s Cycle 选择器，
     * 选择后由 ViewModel 写入周期并刷新显示。
     */
    private fun showCyclePicker() {
        val options = listOf("30s", "60s")
        // Any period other than 60 preselects the 30s option.
        val checkedIndex = if (viewModel.period.value == 60) 1 else 0
        showOptionPicker(
            PICKER_TAG_CYCLE,
            lang("otp_detail.period_label"),
            options,
            checkedIndex
        ) { selected ->
            val period = when (selected) {
                // Index 1 maps to 60 seconds; index 0 and any other index map to 30.
                1 -> 60
                else -> 30
            }
            viewModel.selectPeriod(period)
            // The label is written here directly, as well as through the ViewModel.
            binding.tvCycleValue.text = "${period}s"
        }
    }

    private fun configureManualInputs() {
        binding.etAppName.setFilters(arrayOf(InputFilter.LengthFilter(50)))
        binding.etAccount.setFilters(arrayOf(InputFilter.LengthFilter(32)))
        // The secret field is capped at 128 characters and also goes through OtpSecretInput's own
        // filter.
        binding.etSecret.setFilters(arrayOf(
            InputFilter.LengthFilter(128),
            OtpSecretInput.inputFilter
        ))
        // The counter accepts only the digits 0–9, up to 18 characters.
        binding.etCounter.keyListener = DigitsKeyListener.getInstance("0123456789")
        binding.etCounter.filters = arrayOf(InputFilter.LengthFilter(18))
        binding.etAppName.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = viewModel.clearAppNameError()
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        binding.etAccount.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = viewModel.clearAccountError()
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        binding.etSecret.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = viewModel.clearSecretError()
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // Sets the clear icon's visibility from any text the counter already holds, before the
        // watcher starts to keep it in sync.
        binding.ivClearCounter.isVisible = binding.etCounter.text.isNullOrEmpty().not()
        binding.etCounter.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.ivClearCounter.isVisible = !s.isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        binding.ivClearCounter.setOnClickListener { binding.etCounter.text?.clear() }
    }

    /**
     * 按 TOTP/HOTP 切换 Cycle 行和 Counter 行的可见性。TOTP 展示 Cycle 选择器并隐藏
     * Counter 行；HOTP 反过来，同时切换标签文字。
     */
    internal fun updateCycleControl(type: Int) {
        // Anything other than OtpType.TOTP is handled as HOTP: the counter row is shown and the
        // cycle row is hidden.
        val isTotp = type == OtpType.TOTP // type=1 -> TOTP，其他 -> HOTP
        binding.rowCycleSelector.isVisible = isTotp
        binding.rowCounterInput.isVisible = !isTotp
        // HOTP 时把 Counter 行置于最上层。
        if (!isTotp) binding.rowCounterInput.bringToFront()

        binding.tvLabelCycle.text = if (type == OtpType.TOTP) lang("otp_detail.period_label") else lang("add_otp.field_counter")
    }

    /**
     * 按真实权限状态展示相机或权限布局。系统权限请求只在首次发起，
     * 之后未授权时只停止相机预览。
     */
    internal fun ensureCameraPermission() {
        // Three outcomes: with permission, the camera start is scheduled; when the dialog was
        // already asked once, the preview is only stopped; otherwise the dialog is launched.
        val granted = hasCameraPermission()
        updateCameraPermission(granted)
        if (granted) {
            scheduleStartCamera()
            return
        }
        if (permissionRequested) {
            stopCameraPreview()
            return
        }
        // The flag is set before the launch, so a resume that happens while the dialog is showing
        // does not request the permission again.
        permissionRequested = true
        stopCameraPreview()
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    // 实时检查相机权限
    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun updateCameraPermission(granted: Boolean) {
        binding.cameraPermissionGranted = granted
        applyTabAppearance(viewModel.selectedTab.value)
    }

    // 延后到根视图的下一次消息处理，仅在仍处于扫码 Tab 时启动相机
    internal fun scheduleStartCamera() {
        // The tab is checked again when the posted block runs, because the user may have switched
        // tabs in the meantime.
        binding.root.post {
            if (viewModel.selectedTab.value == AddOtpViewModel.Tab.SCAN) {
                startCamera()
            }
        }
    }

    // 每次启动或停止相机时递增，用于丢弃过期的回调
    private var cameraStartGeneration = 0

    // 当前相机分析使用的扫码器
    private var cameraScanner: BarcodeScanner? = null

    // 上次提示不支持的二维码的时间，用于限制提示频率
    private var lastUnsupportedQrToastAt: Long? = null

    /**
     * 绑定 CameraX Preview 和 ImageAnalysis，把扫描到的二维码交给 ViewModel。
     *
     * ProcessCameraProvider.getInstance 是异步取得的，回调中再次校验代次、Tab 和权限。
     */
    private fun startCamera() {
        // No start while an album pick is busy, after a code was handled, or off the scan tab.
        if (albumBusy || scanHandled || viewModel.selectedTab.value != AddOtpViewModel.Tab.SCAN) return
        if (!hasCameraPermission()) {
            // 真正启动相机之前再确认一次实时权限
            updateCameraPermission(granted = false)
            return
        }
        // Each start and each stop bumps the counter. If start takes generation 1 and a stop bumps
        // it to 2, the pending listener sees 1 ≠ 2 and returns without binding.
        val generation = ++cameraStartGeneration
        val future = ProcessCameraProvider.getInstance(this)
        future.addListener({
            if (generation != cameraStartGeneration ||
                viewModel.selectedTab.value != AddOtpViewModel.Tab.SCAN
            ) return@addListener
            if (!hasCameraPermission()) {
                updateCameraPermission(granted = false)
                return@addListener
            }
            // The listener runs only after the future has completed, so get() returns at once
            // here.
            val provider = future.get()
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.previewView.surfaceProvider)
            }
            // KEEP_ONLY_LATEST drops frames that arrive while one is still being analyzed. The
            // analyzer gets no new frame until the current proxy is closed.
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            val scanner = BarcodeScanning.getClient()
            analysis.setAnalyzer(cameraExecutor) { proxy ->
                if (scanHandled) {
                    proxy.close()
                    return@setAnalyzer
                }
                // Every path must close the proxy; a frame without an image is closed and skipped.
                val mediaImage = proxy.image ?: run { proxy.close(); return@setAnalyzer }
                val inputImage = InputImage.fromMediaImage(
                    mediaImage, proxy.imageInfo.rotationDegrees
                )
                scanner.process(inputImage)
                    .addOnSuccessListener { barcodes ->
                        if (generation != cameraStartGeneration || albumBusy || scanHandled) {
                            return@addOnSuccessListener
                        }
                        val shared = barcodes.mapNotNull { it.rawValue }
                            .find { it.startsWith("otpauth://", true) || it.startsWith("dravaza://", true) }
                        if (shared == null) {
                            // Only QR codes trigger the unsupported message; other barcode formats
                            // are ignored without a word. With a 3-second limit, a toast at
                            // 10000ms blocks one at 11500ms, and the next may show at 13000ms or
                            // later.
                            if (barcodes.any { it.format == Barcode.FORMAT_QR_CODE }) {
                                val now = SystemClock.elapsedRealtime()
                                if (lastUnsupportedQrToastAt == null ||
                                    now - lastUnsupportedQrToastAt!! >= 3_000
                                ) {
                                    lastUnsupportedQrToastAt = now
                                    showToast(lang("scan.album_unsupported_qr"), AppToastType.FAILED)
                                }
                            }
                            return@addOnSuccessListener
                        }
                        if (shared.startsWith("otpauth://", true) ||
                            shared.startsWith("dravaza://", true)
                        ) {
                            // Set before the handoff, so later frames are closed without being
                            // scanned.
                            scanHandled = true
                            runOnUiThread {
                                viewModel.onQrCodeScanned(shared)
                            }
                        }
                    }
                    .addOnCompleteListener {
                        // Runs after success or failure, so each frame that reaches the scanner is
                        // closed once it has been processed.
                        proxy.close()
                    }
            }
            // Clears the use cases bound before, then swaps in the new scanner and closes the one
            // it replaces.
            provider.unbindAll()
            cameraScanner?.close()
            cameraScanner = scanner
            provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
        }, ContextCompat.getMainExecutor(this))
    }

    internal fun stopCameraPreview() {
        // Bumping the generation invalidates pending provider listeners and in-flight results. Any
        // failure while unbinding is swallowed. Clearing scanHandled allows a new scan.
        cameraStartGeneration++
        runCatching { ProcessCameraProvider.getInstance(this).get().unbindAll() }
        // 停止后重置扫码状态，允许再次扫码。
        scanHandled = false
    }

    private fun recognizeAlbumImage(uri: Uri) {
        albumBusy = true
        binding.scanAlbum.isEnabled = false
        lifecycleScope.launch {
            try {
                // Decoding the image and running the scanner both happen on the IO dispatcher.
                // Tasks.await blocks that thread until the result arrives, and use closes the
                // scanner afterwards.
                val barcodes = withContext(Dispatchers.IO) {
                    val image = InputImage.fromFilePath(this@AddOtpActivity, uri)
                    BarcodeScanning.getClient().use { Tasks.await(it.process(image)) }
                }
                // If the user left the scan tab meanwhile, the result is discarded; the finally
                // block still runs.
                if (viewModel.selectedTab.value != AddOtpViewModel.Tab.SCAN) return@launch
                val shared = barcodes.mapNotNull { it.rawValue }
                    .find { it.startsWith("otpauth://", true) || it.startsWith("dravaza://", true) }
                when {
                    // An image with no barcode at all gets its own message, separate from one that
                    // has barcodes but none with a supported prefix.
                    barcodes.isEmpty() -> showToast(lang("scan.album_no_qr"), AppToastType.FAILED)
                    shared == null -> showToast(
                        lang("scan.album_unsupported_qr"), AppToastType.FAILED
                    )
                    else -> {
                        // 找到可识别码后标记已处理，停止相机分析，再交给 ViewModel 处理
                        scanHandled = true
                        viewModel.onQrCodeScanned(shared)
                    }
                }
            } catch (error: CancellationException) {
                // On the JVM, the coroutines CancellationException is this same type. Rethrowing
                // it keeps cancellation from showing the failure toast.
                throw error
            } catch (_: Exception) {
                // Any other error, such as an unreadable image, shows the generic failure toast.
                showToast(lang("scan.album_failed"), AppToastType.FAILED)
            } finally {
                albumBusy = false
                binding.scanAlbum.isEnabled = true
                // The camera restarts unless a code was handled or the activity is already
                // destroyed.
                if (!scanHandled && !isDestroyed) scheduleStartCamera()
            }
        }
    }

}
