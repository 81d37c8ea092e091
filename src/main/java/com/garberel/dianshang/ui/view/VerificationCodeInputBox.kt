/*
 * A six-cell code entry view: each cell is an EditText, and each non-empty text change appends
 * that cell's text to stringList and moves focus to the next empty cell. Pressing delete removes
 * the last entry, clears its cell and moves focus back to it. Touches on a cell and clicks on the
 * view with id view both refocus the current cell. stringList.size serves as the cursor index into
 * edList, so the two lists must stay in step. The Listener gets the joined code once all six cells
 * are filled, or after every change when isTextWatch is true, and is told which cell took focus.
 */
package com.garberel.dianshang.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.baselibrary.MyUtils
import com.garberel.dianshang.R

class VerificationCodeInputBox : ConstraintLayout {
    /**
     * Cells in fill order, added by init(); index i holds the (i+1)th character.
     */
    val edList = ArrayList<EditText>()
    /**
     * One entry per filled cell; its size is the index of the next cell to fill.
     */
    val stringList = ArrayList<String>()
    /**
     * When true, the listener gets the partial code after every add or delete, not only when the
     * code is complete.
     */
    var isTextWatch = false
    var mListener: Listener? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Inflation must come before init(), which looks up the cells by id inside this layout.
        LayoutInflater.from(context).inflate(R.layout.verification_code_input_box,this)
        init()
    }

    /**
     * Makes cell i focusable and focused, then reports that cell to the listener.
     */
    private fun setFocus(i: Int) {
        edList[i].isFocusable = true //可编辑
        edList[i].isFocusableInTouchMode = true //可编辑
        edList[i].requestFocus() //获取焦点 光标出现
        if (mListener != null) {
            mListener!!.onInputBoxShowListener(edList[i])
        }
    }

    fun EditText.OnKeyListener(function: () -> Unit) {
        setOnKeyListener(OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // Reacts to every action except UP, so a single press does not delete twice, once
                // on down and once on up.
                if (event.action != KeyEvent.ACTION_UP) {
                    if (!stringList.isEmpty()) {
                        stringList.removeAt(stringList.size - 1)
                        // After removal, the size equals the index of the removed character's
                        // cell: with 3 entries, edList[2] is cleared and focused.
                        edList[stringList.size].setText("")
                        setFocus(stringList.size)
                        if(isTextWatch){
                            mListener?.onInputBoxComplete(stringList.joinToString(""))
                        }

                    }
                }
            }
            // Returning false leaves the key event to the EditText's own handling.
            false
        })
    }

    fun EditText.OnTouchListener(function: () -> Unit) {
        setOnTouchListener(OnTouchListener { v, event ->
            val s = stringList.size
            // Clamps to the last cell once every cell is filled, so a size of 6 focuses edList[5].
            if (s==edList.size){
                setFocus(s-1)
            }else{
                setFocus(s)
            }
            // Consuming the touch keeps the user from placing focus in any other cell.
            true
        })
    }

    fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
        addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        val s = editable.toString()
                        // Empty text, such as from clearing a cell on delete, adds nothing.
                        if (s.isNotEmpty()) {
                            stringList.add(s)
                            var size = stringList.size
                            if (size==edList.size){
                                setFocus(size-1)
                            }else{
                                setFocus(size)
                            }
                            // Completion is reported once the size reaches the cell count, even
                            // when isTextWatch is false.
                            if (isTextWatch||size==edList.size){
                                if (mListener!=null){
                                    mListener!!.onInputBoxComplete(stringList.joinToString(""))
                                }
                            }
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }
                }
        )
    }



    /**
     * Returns the cell that should hold focus, with the same clamping as the touch handler.
     */
    fun getfFocus():EditText{
        val s = stringList.size
        if(s == edList.size){
            return edList[s-1]
        }
        return edList[s]
    }


    interface Listener {
        fun onInputBoxComplete(password: String)
        fun onInputBoxShowListener(editText:EditText)
    }

    fun init() {
        val ed1: EditText = findViewById(R.id.ed_1)
        val ed2: EditText = findViewById(R.id.ed_2)
        val ed3: EditText = findViewById(R.id.ed_3)
        val ed4: EditText = findViewById(R.id.ed_4)
        val ed5: EditText = findViewById(R.id.ed_5)
        val ed6: EditText = findViewById(R.id.ed_6)


        edList.add(ed1)
        edList.add(ed2)
        edList.add(ed3)
        edList.add(ed4)
        edList.add(ed5)
        edList.add(ed6)

        // The lambdas passed here are empty; the extension functions install the actual listeners.
        for (ed in edList) {
            ed.apply {
                afterTextChanged {

                }
                OnKeyListener {

                }
                OnTouchListener {

                }
            }
        }
        // A click on this view refocuses the current cell.
        MyUtils.viewClicks(findViewById<View>(R.id.view)) {
            val s = stringList.size
            if(s==edList.size){
                setFocus(s-1)
            }else{
                setFocus(s)
            }
        }
    }


}
