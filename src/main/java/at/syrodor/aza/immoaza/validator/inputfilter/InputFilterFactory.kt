/*
 * Maps a MarkupInputType onto an EditText's input settings. createFilter picks the InputFilter
 * that limits which characters are accepted, while setInputType and setTextInputType set the
 * keyboard class and flags. Nothing is stored between calls, and each function decides only from
 * the type passed in. Any type not matched explicitly falls back to a default filter or to a plain
 * text keyboard.
 */
package at.syrodor.aza.immoaza.validator.inputfilter

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText

import at.syrodor.models.aza.immo.markup.MarkupInputType

import core.app.aza.immoaza.validator.inputfilter.AlphanumInputFilter
import core.app.aza.immoaza.validator.inputfilter.DefaultInputFilter
import core.app.aza.immoaza.validator.inputfilter.FloatInputFilter
import core.app.aza.immoaza.validator.inputfilter.IntegerInputFilter
import core.app.aza.immoaza.validator.inputfilter.MoneyInputFilter
import core.app.aza.immoaza.validator.inputfilter.PhoneInputFilter
import core.app.util.addTextChangedListener

class InputFilterFactory {
    companion object {
        fun createFilter(markupInputType: MarkupInputType): InputFilter {
            return when (markupInputType) {
                MarkupInputType.MONEY -> MoneyInputFilter()
                MarkupInputType.FLOAT, MarkupInputType.UNIT_FLOAT -> FloatInputFilter()
                MarkupInputType.INTEGER, MarkupInputType.UNIT_INTEGER -> IntegerInputFilter()
                MarkupInputType.PHONE -> PhoneInputFilter()
                MarkupInputType.ALPHANUM -> AlphanumInputFilter()
                else -> DefaultInputFilter()
            }
        }

        /**
         * Only URL gets the URI variation here. Every other type, the numeric ones included, gets
         * a multi-line text keyboard that capitalises sentences, unlike setInputType, which gives
         * numeric types a number keyboard.
         */
        fun setTextInputType(markupInputType: MarkupInputType, editText: EditText) {
            when (markupInputType) {
                MarkupInputType.URL -> editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
                else -> editText.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_CLASS_TEXT
            }
        }

        fun setInputType(markupInputType: MarkupInputType, editText: EditText) {
            when (markupInputType) {
                MarkupInputType.FLOAT, MarkupInputType.MONEY, MarkupInputType.UNIT_FLOAT -> {
                    // The raw input type only changes the keyboard offered, so the decimal flag
                    // lets a separator be typed while the character filtering is left to any
                    // InputFilter the caller sets.
                    editText.setRawInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER)
                    // replace a typed decimal point with a comma
                    editText.addTextChangedListener {
                        afterTextChanged {
                            // Calling setText inside afterTextChanged fires this listener again,
                            // but the second pass finds no '.' and stops, so each edit costs at
                            // most one extra round.
                            var text = it.toString()
                            if (it.toString().contains('.')) {
                                text = text.replace(".",",")
                                editText.setText(text)
                                // setText resets the cursor, so it is moved back to the end:
                                // typing "3." gives "3," with the cursor after the comma.
                                editText.setSelection(text.length)
                            }
                        }
                    }
                }

                MarkupInputType.INTEGER, MarkupInputType.UNIT_INTEGER -> editText.inputType = InputType.TYPE_CLASS_NUMBER
                MarkupInputType.PHONE -> editText.inputType = InputType.TYPE_CLASS_PHONE
                MarkupInputType.URL -> editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
                // ALPHANUM gets a plain text keyboard with no capitalisation, unlike the default
                // branch below, which capitalises sentences.
                MarkupInputType.ALPHANUM -> editText.inputType = InputType.TYPE_CLASS_TEXT
                else -> editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }
        }
    }
}
