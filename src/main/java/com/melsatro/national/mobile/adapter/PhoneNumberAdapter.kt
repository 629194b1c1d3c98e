/*
 * Keeps an editable list of phone rows for a RecyclerView, held in the private phones list that
 * both the adapter and the row callbacks change. setPhones loads copies of the incoming phones and
 * may add a trailing blank row, so the user has an empty row to type into while there are fewer
 * than four rows. Each NumberViewHolder keeps its own copy of the bound phone and replaces it on
 * every edit. It reports the copy through PhoneItemListener, which writes it back into phones by
 * adapter position and notifies the outer ListChangeListener. getPhonesWithNumber returns only the
 * rows that hold a number, with their priorities renumbered.
 */
package com.melsatro.national.mobile.adapter

import android.text.TextUtils
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.melsatro.generated.gbo.profile.models.GboProfilePhone
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.util.watchAfterTextChanged

class PhoneNumberAdapter(val listener: ListChangeListener) :
        RecyclerView.Adapter<PhoneNumberAdapter.NumberViewHolder>() {
    private val phones: MutableList<GboProfilePhone> = mutableListOf()
    override fun getItemCount(): Int {
        return phones.size
    }

    /**
     * Any position without a matching entry, including every position when phones is empty, is
     * bound to a fresh blank phone instead of raising an index error.
     */
    override fun onBindViewHolder(holder: PhoneNumberAdapter.NumberViewHolder, position: Int) {
        if (phones.isEmpty()) {
            holder.bind(GboProfilePhone())
        } else if (position < phones.size) {
            holder.bind(phones[position])
        } else {
            holder.bind(GboProfilePhone())
        }
    }

    fun setPhones(newPhones: List<GboProfilePhone>) {
        phones.clear()
        appendPhones(newPhones)
        addEmptyPhone()
        notifyDataSetChanged()
    }

    /**
     * Inflates one row, measures it at most as wide as parent with no height limit, and multiplies
     * by itemCount, which assumes all rows share one height; for example, 56 px rows and 3 items
     * give 168.
     */
    fun measureItemHeight(parent: ViewGroup): Int {
        val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.item_phone_number, parent, false);
        itemView.measure(View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return itemView.measuredHeight * itemCount;
    }

    fun setDirty(dirty: Boolean) {
    }

    /**
     * Stores newly built GboProfilePhone instances rather than the incoming objects, so later
     * replacements in phones never touch the caller's list.
     */
    fun appendPhones(append: List<GboProfilePhone>) {
        for (number in append) {

            phones.add(GboProfilePhone(number.countryCode, number.countryName,
                    number.extension,
                    number.maskPhoneNumber,
                    number.maskPhoneNumber,
                    number.phoneType,
                    number.priority))
        }
    }

    /**
     * Drops rows whose phoneNumber is null or empty, then rebuilds each kept row with a priority
     * taken from its place among the kept rows, so rows A, blank, B come back as A with 1 and B
     * with 2.
     */
    fun getPhonesWithNumber():List<GboProfilePhone>{
        val dataPhone: MutableList<GboProfilePhone> = mutableListOf()

        phones.forEach(){ phone ->
            if(!phone.phoneNumber.isNullOrEmpty()) {
                dataPhone.add(phone)
            }
        }

        val output: MutableList<GboProfilePhone> = mutableListOf()

        dataPhone.withIndex().forEach { (index,phone)->
            output.add(GboProfilePhone(
                    countryCode = phone.countryCode,
                    countryName = phone.countryName,
                    extension = phone.extension,
                    maskPhoneNumber = phone.maskPhoneNumber,
                    phoneNumber = phone.phoneNumber,
                    phoneType = phone.phoneType,
                    priority =  index + 1))
        }

        return output
    }


    /**
     * Adds a row only when there are fewer than four and the list is empty or its last row already
     * has a number, so there is never more than one trailing blank and the list never passes four
     * rows.
     */
    private fun addEmptyPhone() {
        // An empty list also gets its first blank row
        if (phones.size < 4 && (phones.isEmpty() || !TextUtils.isEmpty(phones.get(getLastIndex()).phoneNumber))) {
            phones.add(GboProfilePhone())
            notifyItemInserted(getLastIndex())
        }
    }

    private fun getLastIndex(): Int {
        return if (phones.size > 0) phones.size - 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberViewHolder {
        // One listener per created holder; it changes phones by position, so the position a holder
        // passes must still point at that holder's row.
        val itemListener = object : PhoneItemListener {
            override fun onItemRemoved(position: Int) {
                setDirty(true)
                // The row is removed before addEmptyPhone runs, so deleting a row from a full list
                // of four can bring back a blank row.
                phones.removeAt(position)
                notifyItemRemoved(position)
                addEmptyPhone()
                listener.onListChanged()
            }

            override fun onItemChanged(position: Int, phone: GboProfilePhone) {
                setDirty(true)
                this@PhoneNumberAdapter.phones.set(position, phone)
                listener.onListChanged()
                // Only an edit to the last row can fill the trailing blank, so only then is a new
                // blank row considered.
                if (position == getLastIndex()) {
                    addEmptyPhone()
                }
            }

        }

        return NumberViewHolder(LayoutInflater.from(parent.context).inflate(
                R.layout.item_phone_number, parent, false), this, itemListener)
    }

    class NumberViewHolder(view: View, private val adapter: PhoneNumberAdapter, val listener: PhoneItemListener) : RecyclerView.ViewHolder(view) {
        val numberEdit: EditText = itemView.findViewById(R.id.number)
        val extensionEdit: EditText = itemView.findViewById(R.id.number_ext)
        val typeSpinner: Spinner = itemView.findViewById(R.id.number_type)
        private val deleteButton: ImageButton = itemView.findViewById(R.id.number_delete)
        /**
         * Spinner entries come from this map's values, and selections are mapped back with keyAt,
         * so both rely on the map's index order, which need not match the order of the insertions
         * below.
         */
        private val numberTypes: ArrayMap<GboProfilePhone.PhoneType, String> = ArrayMap()
        private var phone: GboProfilePhone? = null
        /**
         * Stays false until the first onItemSelected call, which is treated as the spinner
         * settling on its initial selection rather than as a user edit.
         */
        private var spinnerReady = false

        init {
            val context = itemView.context
            numberTypes[GboProfilePhone.PhoneType.OTHER] = context.getString(R.string.profile_phone_other)
            numberTypes[GboProfilePhone.PhoneType.HOME] = context.getString(R.string.profile_phone_home)
            numberTypes[GboProfilePhone.PhoneType.WORK] = context.getString(R.string.profile_phone_work)
            numberTypes[GboProfilePhone.PhoneType.MOBILE] = context.getString(R.string.profile_phone_mobile)
            deleteButton.setOnClickListener {
                if (phone != null) {
                    listener.onItemRemoved(adapterPosition)
                }
            }

            // Ignores text equal to the stored number and ignores empty text, so clearing the
            // field reports nothing; a changed number also resets maskPhoneNumber to an empty
            // string.
            numberEdit.watchAfterTextChanged { phoneNumber ->
                val existingPhoneNumber: String? = this.phone?.phoneNumber
                val samePhoneNumber: Boolean = null != existingPhoneNumber && existingPhoneNumber == phoneNumber
                if (!samePhoneNumber && phoneNumber.isNotEmpty()) {
                    phone = GboProfilePhone(phone?.countryCode,
                            phone?.countryName,
                            phone?.extension,
                            "",
                            phoneNumber,
                            phone?.phoneType,
                            phone?.priority)

                    listener.onItemChanged(adapterPosition, phone!!)
                }
                deleteButton.visibility = if (isValidNumber(phoneNumber)) View.VISIBLE else View.INVISIBLE
            }

            // Reports only once a phone is bound and only when the text differs from the stored
            // extension, so the setText in bind does not come back as an edit.
            extensionEdit.watchAfterTextChanged { phoneExt ->
                if (this.phone != null && this.phone?.extension != phoneExt) {
                    phone = GboProfilePhone(phone?.countryCode,
                            phone?.countryName,
                            phoneExt,
                            phone?.maskPhoneNumber,
                            phone?.phoneNumber,
                            phone?.phoneType,
                            phone?.priority)

                    listener.onItemChanged(adapterPosition, phone!!)
                }
            }

            typeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    if (phone?.phoneType != numberTypes.keyAt(position)) {
                        phone =
                                GboProfilePhone(phone?.countryCode,
                                        phone?.countryName,
                                        phone?.extension,
                                        phone?.maskPhoneNumber,
                                        phone?.phoneNumber,
                                        numberTypes.keyAt(position),
                                        phone?.priority)
                    }
                    if (phone != null) {
                        when {
                            // The first call only sets spinnerReady; every later call reports the
                            // current copy, even when the type did not change.
                            spinnerReady -> listener.onItemChanged(adapterPosition, phone!!)
                            else -> spinnerReady = true
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    //No Op
                }
            }
            val adapterSpinner = ArrayAdapter(context, android.R.layout.simple_spinner_item, numberTypes.values.toTypedArray())
            adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            typeSpinner.adapter = adapterSpinner
        }

        /**
         * Decides whether the delete button shows: row 0 never shows it, rows before the last
         * always do, and the last row shows it only once its text is non-empty.
         */
        private fun isValidNumber(string: String): Boolean {
            return when {
                adapterPosition == 0 -> false
                adapterPosition != adapter.getLastIndex() || string.isNotEmpty() -> true
                else -> false
            }
        }

        /**
         * The copy is stored before the setText calls because setText fires the watchers above,
         * which compare against this.phone; missing fields become empty strings and a missing type
         * becomes OTHER.
         */
        fun bind(phone: GboProfilePhone) {
            //Update local mutable reference
            this.phone = GboProfilePhone(countryCode = phone.countryCode,
                    countryName = phone.countryName,
                    extension = phone.extension.orEmpty(),
                    maskPhoneNumber = phone.maskPhoneNumber.orEmpty(),
                    phoneNumber = phone.phoneNumber.orEmpty(),
                    phoneType = phone.phoneType ?: GboProfilePhone.PhoneType.OTHER,
                    priority = phone.priority
            )
            //Update views
            numberEdit.setText(phone.maskPhoneNumber)
            extensionEdit.setText(phone.extension)
            typeSpinner.setSelection(numberTypes.indexOfKey(this.phone?.phoneType
                    ?: GboProfilePhone.PhoneType.OTHER))
        }

    }

    interface ListChangeListener {
        fun onListChanged()
    }

    interface PhoneItemListener {
        fun onItemRemoved(position: Int)

        fun onItemChanged(position: Int, phone: GboProfilePhone)
    }


}
