/*
 * A vertical field made of a label, an input with a clear icon, and an error line, inflated
 * together. The label text comes from android:hint or setHint, with an optional asterisk. Error
 * handling has two parts: errorEnabled says whether errors are on, and setErrorVisible shows the
 * error text and marks the field activated. Any text change, including setText, hides the error
 * but keeps errorEnabled. Text, focus and watcher methods are forwarded to the inner EditText.
 */
package ru.obterel.android.view.component.design_system

import android.content.Context
import android.os.LocaleList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import androidx.core.widget.doOnTextChanged
import ru.obterel.android.databinding.ComponentGoulashInputBinding

/**
 * Поле ввода дизайн-системы: подпись, поле, текст ошибки
 */
class GoulashInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding: ComponentGoulashInputBinding

    private var label: CharSequence? = null
    private var needShowRequiredSymbol = false
    private var errorEnabled = false

    init {
        orientation = VERTICAL
        binding = ComponentGoulashInputBinding.inflate(LayoutInflater.from(context), this)
        attrs?.let {
            // The android:hint attribute becomes the label above the field, not a hint inside it.
            context.obtainStyledAttributes(it, intArrayOf(android.R.attr.hint)).apply {
                label = getText(0)
                recycle()
            }
        }
        updateLabel()
        binding.errorText.visibility = View.GONE
        binding.clearIcon.visibility = View.GONE
        // Clearing the text also runs the change listener below, which hides the icon.
        binding.clearIcon.setOnClickListener { binding.inputField.text = null }
        binding.inputField.doOnTextChanged { text, _, _, _ ->
            binding.clearIcon.visibility = if (text.isNullOrEmpty() || !isEnabled) View.GONE else View.VISIBLE
            // Editing hides the error without turning errors off. setTextError or setErrorVisible
            // shows it again.
            if (errorEnabled) setErrorVisible(false)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.inputField.isEnabled = enabled
        // Disabling hides the clear icon straight away, not only on the next edit.
        if (!enabled) binding.clearIcon.visibility = View.GONE
    }

    /** Слушатель фокуса самого поля ввода (фокус получает поле, а не подпись с ним) */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        // The listener is attached to the inner field, which is the view that actually gets focus.
        binding.inputField.onFocusChangeListener = listener
    }

    fun setText(text: CharSequence?) {
        binding.inputField.setText(text)
    }

    val text: Editable?
        get() = binding.inputField.text

    fun setSelection(index: Int) {
        binding.inputField.setSelection(index)
    }

    fun setImeHintLocales(locales: LocaleList) {
        binding.inputField.imeHintLocales = locales
    }

    /** Подпись поля */
    fun setHint(hint: CharSequence?) {
        label = hint
        updateLabel()
    }

    /** Звёздочка обязательного поля после подписи */
    fun setNeedShowRequiredSymbol(show: Boolean) {
        needShowRequiredSymbol = show
        updateLabel()
    }

    private fun updateLabel() {
        val text = label
        // Example: label "Name" with the flag set shows "Name*". An empty label shows nothing and
        // hides the label view.
        binding.labelText.text = if (needShowRequiredSymbol && !text.isNullOrEmpty()) "$text*" else text
        binding.labelText.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Текст ошибки; при уже включённой ошибке он сразу показывается */
    fun setTextError(error: CharSequence?) {
        binding.errorText.text = error
        // When errors are off, the text is stored and waits for setErrorEnabled(true).
        if (errorEnabled) setErrorVisible(true)
    }

    fun setErrorEnabled(enabled: Boolean) {
        errorEnabled = enabled
        setErrorVisible(enabled)
    }

    fun setErrorVisible(visible: Boolean) {
        // An empty error text keeps the line hidden. The field is still marked activated.
        binding.errorText.visibility = if (visible && !binding.errorText.text.isNullOrEmpty()) View.VISIBLE else View.GONE
        // The activated flag is what the field's drawable states can use to show the error look.
        binding.inputField.isActivated = visible
    }

    fun setError(error: Boolean) {
        errorEnabled = error
        setErrorVisible(error)
        binding.inputField.isActivated = error
    }

    fun setErrorState(error: Boolean) {
        // Same effect as setError.
        setError(error)
    }

    fun addWatcher(watcher: TextWatcher?) {
        if (watcher != null) binding.inputField.addTextChangedListener(watcher)
    }

    fun onTextChanged(listener: (CharSequence?) -> Unit) {
        // Each call adds one more listener; earlier ones stay registered.
        binding.inputField.doOnTextChanged { text, _, _, _ -> listener(text) }
    }

    fun setOnTextChanged(listener: (CharSequence?) -> Unit) {
        // Same as onTextChanged, so it also adds rather than replaces.
        onTextChanged(listener)
    }

    fun setOnTextChangedListener(listener: (CharSequence?, Int, Int, Int) -> Unit) {
        binding.inputField.doOnTextChanged(listener)
    }

    fun addAfterTextChangedListener(listener: (Editable?) -> Unit) {
        binding.inputField.doAfterTextChanged(listener)
    }

    fun focusInput() {
        binding.inputField.requestFocus()
        // Places the cursor at the end of the current text, or at 0 when it is null.
        binding.inputField.setSelection(binding.inputField.text?.length ?: 0)
    }

    /** Фокус в поле с показом клавиатуры */
    fun requestInputFocus() {
        focusInput()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard as an implicit request, which the system may
        // decline.
        imm.showSoftInput(binding.inputField, InputMethodManager.SHOW_IMPLICIT)
    }
}
