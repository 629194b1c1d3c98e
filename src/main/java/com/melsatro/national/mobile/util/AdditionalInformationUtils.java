/*
 * Helpers for the additional-information form. They filter the info definitions and the server
 * data, seed a shared user-edit list with one id/sequence/value entry per field, and build one
 * spinner or text row per field. They also write each edit back into that list and report the
 * first required field left blank. bindAdditionalInfoViews is the entry point: it seeds the list
 * if it is empty, then for each row calls manageEditTextOrSpinnerVisibility. That method attaches
 * listeners which call updateValue through the shared ai instance. Later, findMissingRequiredName
 * reads the same list, so every step must be given the same list object.
 */
package com.melsatro.national.mobile.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.melsatro.generated.gbo.rental.models.GboRentalAdditionalInfo;
import com.melsatro.generated.gbo.rental.models.GboRentalAdditionalInformationData;
import com.melsatro.generated.gbo.rental.models.GboRentalAdditionalInformationSupportedValue;
import com.melsatro.national.mobile.BaseActivity;
import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.adapter.GboAdditionalInfoSupportedValueAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.Logger;
import unnamed.SpinnerUtils;
import unnamed.ViewIdGenerator;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class AdditionalInformationUtils {

    /**
     * Shared instance; the spinner listener and TextInputUpdater reach updateValue through it.
     */
    public static final AdditionalInformationUtils ai = new AdditionalInformationUtils(); //ai => Additional Information

    /**
     * Keeps the data entries whose id matches any info entry, in the data's own order. Duplicates
     * are kept and unmatched ids are dropped. For example, data [A, B, C] with info ids {A, C}
     * gives [A, C].
     */
    public final List<GboRentalAdditionalInformationData> filterPreRateData(List<GboRentalAdditionalInformationData> additionalInformationData, List<GboRentalAdditionalInfo> filterPreRateAdditionalInfo) {
        List<GboRentalAdditionalInformationData> filterPreRateAdditionalInfoData = new ArrayList<>();
        additionalInformationData.forEach(additionalInformationData1 -> {
            GboRentalAdditionalInfo additionalInformation = filterPreRateAdditionalInfo.stream().filter(s -> Objects.equals(s.getId(), additionalInformationData1.getId())).findFirst().orElse(null);
            if (additionalInformation != null) {
                filterPreRateAdditionalInfoData.add(additionalInformationData1);
            }
        });
        return filterPreRateAdditionalInfoData;
    }

    /**
     * Keeps only infos whose validate flag is exactly TRUE; a null flag counts as false. This is
     * the same test bindAdditionalInfoViews uses to advance its data index, so both walk the data
     * list in step.
     */
    public final List<GboRentalAdditionalInfo> filterAdditionalInfo(List<GboRentalAdditionalInfo> additionalInfoList) {
        List<GboRentalAdditionalInfo> validateAdditionalInfo = new ArrayList<>();
        additionalInfoList.forEach(additionalInfo -> {
            if (Boolean.TRUE.equals(additionalInfo.getValidateAdditionalInfo())) {
                validateAdditionalInfo.add(additionalInfo);
            }
        });
        return validateAdditionalInfo;
    }

    /**
     * Appends one entry per info to the user-edit list and never clears it; the caller passes an
     * empty list. Values come from the field's first supported value if it has any, or else from
     * the data entry at the same position.
     */
    public final void populateUserEditData(
            List<GboRentalAdditionalInfo> additionalInformation,
            List<GboRentalAdditionalInformationData> additionalInformationData,
            List<GboRentalAdditionalInformationData> rentalAdditionalInformationUserEditDataList,
            boolean isPreRateAdditionalInfo) {

        // A null info list leaves the target list untouched.
        if (additionalInformation == null) {
            return;
        }
        // In pre-rate mode only validated infos are seeded, so positions in the data list line up
        // with the filtered infos.
        List<GboRentalAdditionalInfo> infoList = isPreRateAdditionalInfo
                ? filterAdditionalInfo(additionalInformation): additionalInformation;

        // Position in infoList, matched one-to-one with additionalInformationData. Infos past the
        // end of the data keep the empty string.
        int counter = 0;
        for (GboRentalAdditionalInfo additionalInfo : infoList) {

            String id = additionalInfo.getId();
            Integer sequence = additionalInfo.getSequence();
            String value = "";

            // A spinner field starts on its first supported value, whatever the data list holds at
            // this position.
            if (additionalInfo.getSupportedValues().size() > 0) {
                GboRentalAdditionalInformationSupportedValue distinSupportedVal = CollectionsKt.firstOrNull(additionalInfo.getSupportedValues());
               value = distinSupportedVal != null ? distinSupportedVal.getValue() : null;
            } else if(additionalInformationData.size() > counter){
                value = additionalInformationData.get(counter).getValue();
            }

            rentalAdditionalInformationUserEditDataList.add(
                    new GboRentalAdditionalInformationData(
                            id,
                            sequence,
                            value
                    )
            );
            counter++;
        }
    }

    /**
     * Replaces the value of the first entry whose id matches, keeping its sequence. A null id or
     * an unknown id is logged and changes nothing.
     */
    public final void updateValue(String addInfoId, String value, List<GboRentalAdditionalInformationData> rentalAdditionalInformationUserEditDataList) {

        if (addInfoId == null) {
            Logger.Companion.e("updateAdditionalInformationValues addInfoId is null");
            return;
        }
        int foundIndex =-1;
        for (int i = 0; i < rentalAdditionalInformationUserEditDataList.size(); i++) {
            GboRentalAdditionalInformationData s = rentalAdditionalInformationUserEditDataList.get(i);
            if (Objects.equals(s.getId(), addInfoId)) {
                foundIndex = i;
                break;
            }
        }

        if(foundIndex <0){
            Logger.Companion.e("Did not find id in rentalAdditionalInformationUserEditDataList");
            return;
        }

         // Sequence is read before removal so the replacement keeps the field's original order
         // number.
         Integer seq = rentalAdditionalInformationUserEditDataList.get(foundIndex).getSequence();
        // The replaced entry is removed and re-added at the end. List order therefore follows edit
        // order, while the sequence field keeps the form order. For example, editing B in [A, B,
        // C] gives [A, C, B'].
        rentalAdditionalInformationUserEditDataList.remove(foundIndex);
        rentalAdditionalInformationUserEditDataList.add(
                new GboRentalAdditionalInformationData(
                         addInfoId,
                        seq,
                         value
                )
        );
    }

    /**
     * Rebuilds every row from scratch: the container is emptied, and one additional_info_item view
     * is inflated per info and added in list order. An empty info list hides the outer layout
     * instead.
     */
    public final void bindAdditionalInfoViews(
            final List<GboRentalAdditionalInfo> additionalInformation,
            final List<GboRentalAdditionalInformationData> additionalInformationData,
            boolean hasRequired,
            LinearLayout additionalInformationContainer,
            LinearLayout additionalInformationLayout,
            BaseActivity context,
            List<GboRentalAdditionalInformationData> rentalAdditionalInformationUserEditDataList,
            boolean additionalInformationShowError,
            Function0<Unit> onActionDoneListener, boolean isPreRatedAdditionalInfo) {

        // If the user edit data is empty, populate with relevant data from the additionalInformation
        boolean userEditDataSeeded = rentalAdditionalInformationUserEditDataList.isEmpty();
        // Seeding happens only on the first bind. On later binds the existing list keeps the
        // user's edits and is used below to restore the rows.
        if (rentalAdditionalInformationUserEditDataList.isEmpty()) {
            populateUserEditData(additionalInformation, additionalInformationData, rentalAdditionalInformationUserEditDataList, isPreRatedAdditionalInfo);
        }

        if (additionalInformationContainer != null) {
            additionalInformationContainer.removeAllViews();
        }

        // additionalInformation is dereferenced here, so it must not be null.
        if (!additionalInformation.isEmpty()) {

            if (additionalInformationLayout != null) {
                additionalInformationLayout.setVisibility(View.VISIBLE);
            }

            int count = 0;
            int dataIndex = 0;
            for (GboRentalAdditionalInfo info : additionalInformation) {

                // Without an activity, or if the service is not a LayoutInflater, no view is built
                // and the row is only logged.
                Object systemService;
                if (context != null) {
                    systemService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                } else {
                    systemService = null;
                }
                if (!(systemService instanceof LayoutInflater)) {
                    systemService = null;
                }

                LayoutInflater inflater = (LayoutInflater) systemService;
                View rootView = inflater != null ? inflater.inflate(
                        R.layout.additional_info_item,
                        null
                ) : null;

                if (rootView != null) {
                    // Ids come from the row position, so each row in one bind gets its own
                    // generated id.
                    rootView.setId(ViewIdGenerator.Companion.generateId(count));
                    EditText value = rootView.findViewById(R.id.value);
                    Spinner spinner = rootView.findViewById(R.id.spinner);
                    TextView title = rootView.findViewById(R.id.additionalInfoTitle);

                    value.setHint(info.getHelperText());

                    // When hasRequired is set, every title gets the asterisk, not only required
                    // fields.
                    title.setText(hasRequired ? info.getName() + "*" : info.getName());

                    List<GboRentalAdditionalInformationSupportedValue> infoSupportedValue = info.getSupportedValues();
                    GboRentalAdditionalInformationData additionalInformationData1 = null;
                    // dataIndex moves only for rows that were seeded from the data list. In
                    // pre-rate mode, infos A(validated), B(not), C(validated) read data[0],
                    // nothing, and data[1].
                    if (!isPreRatedAdditionalInfo || Boolean.TRUE.equals(info.getValidateAdditionalInfo())) {
                        additionalInformationData1 = CollectionsKt.getOrNull(additionalInformationData, dataIndex);
                        dataIndex++;
                    }
                    // On a rebind, the stored user entry for this id wins over the server data; on
                    // the first bind the list was just built from that same data.
                    if (!userEditDataSeeded) {
                        GboRentalAdditionalInformationData userEditData = rentalAdditionalInformationUserEditDataList.stream().filter(r -> Objects.equals(r.getId(), info.getId())).findFirst().orElse(null);
                        if (userEditData != null) {
                            additionalInformationData1 = userEditData;
                        }
                    }
                    // A field with any supported value is shown as a spinner; otherwise it is
                    // shown as free text.
                    boolean useSpinner = !infoSupportedValue.isEmpty();

                    // Only the last row gets the Done key, which triggers onActionDoneListener
                    // through EditorDoneListener. Earlier rows get Next.
                    manageEditTextOrSpinnerVisibility(
                            useSpinner,
                            value,
                            spinner,
                            info,
                            additionalInformationData1,
                            context,
                            rentalAdditionalInformationUserEditDataList,
                            additionalInformationShowError,
                            count == additionalInformation.size() - 1 ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT,
                            onActionDoneListener
                    );

                    if (additionalInformationContainer != null) {
                        additionalInformationContainer.addView(rootView);
                    }

                } else {
                    Logger.Companion.e("view is null");
                }
                // Counted even when inflation fails, so the Done check still compares against the
                // full info count.
                count++;
            }
        } else {

            if (context == null) {
                Logger.Companion.e("activity is null");
            }

            if (additionalInformationLayout != null) {
                additionalInformationLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows exactly one of the two inputs and wires it to write back into the user-edit list. With
     * a null activity, both views are left as inflated.
     */
    public final void manageEditTextOrSpinnerVisibility(
            boolean useSpinner,
            EditText editText,
            Spinner spinner,
            GboRentalAdditionalInfo additionalInformation,
            GboRentalAdditionalInformationData data,
            BaseActivity context,
            List<GboRentalAdditionalInformationData> rentalAdditionalInformationUserEditDataList,
            boolean additionalInformationShowError,
            int imeOptions,
            Function0<Unit> onActionDoneListener) {

        if (context != null) {

            if (useSpinner) {
                spinner.setVisibility(View.VISIBLE);
                editText.setVisibility(View.GONE);

                List<GboRentalAdditionalInformationSupportedValue> infoSupportedValue = new ArrayList<>();
                // The adapter gets its own copy of the supported values.
                infoSupportedValue.addAll(additionalInformation.getSupportedValues());

                final ArrayAdapter<GboRentalAdditionalInformationSupportedValue> adapter = new GboAdditionalInfoSupportedValueAdapter(
                        context, android.R.layout.simple_spinner_item, infoSupportedValue
                );

                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);

                // The tag carries the field id, which the selection listener uses to find the list
                // entry to update.
                spinner.setTag(additionalInformation.getId());

                // The starting position is looked up from the current value among the supported
                // values, with 0 as the last argument.
                int    count = SpinnerUtils.Companion.findIndexOfFirst(infoSupportedValue, data != null ? data.getValue() : null, 0);
                spinner.setSelection(count);

                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView parent, View v, int i, long id) {
                        Object sel = parent != null ? parent.getSelectedItem() : null;


                        if (sel instanceof GboRentalAdditionalInformationSupportedValue) {
                            GboRentalAdditionalInformationSupportedValue val = ((GboRentalAdditionalInformationSupportedValue)sel);
                            (new Object[1])[0] = val.getValue();
                            // A null supported value is stored as the empty string, so the entry
                            // stays non-null.
                            ai.updateValue(spinner.getTag().toString(), val.getValue()!=null?val.getValue():"",
                                    rentalAdditionalInformationUserEditDataList);
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView parentView) {
                    }
                });
            } else {
                spinner.setVisibility(View.GONE);
                editText.setVisibility(View.VISIBLE);

                editText.setImeOptions(imeOptions);
                // Required fields are hinted with the required label and turn the hint red only
                // when errors are being shown. The hint set in bindAdditionalInfoViews is
                // overwritten in both branches.
                if (Boolean.TRUE.equals(additionalInformation.getRequired())) {

                    if (additionalInformationShowError) {
                        editText.setHintTextColor(ContextCompat.getColor(context, R.color.swatch_alert_red_primary));
                    }
                    String helperText = additionalInformation.getHelperText();
                    // An empty or null helper text falls back to the field name, e.g. "Name (" +
                    // required label + ")".
                    if (!(helperText == null || helperText.length() == 0)) {
                        editText.setHint(additionalInformation.getHelperText() + " (" + context.getString(R.string.required) + ")");
                    } else {
                        editText.setHint(additionalInformation.getName() + " (" + context.getString(R.string.required) + ")");
                    }
                } else {
                    String helperText2 = additionalInformation.getHelperText();
                    if (!(helperText2 == null || helperText2.length() == 0)) {
                        editText.setHint(additionalInformation.getHelperText() + " (" + context.getString(R.string.optional) + ")");
                    } else {
                        editText.setHint(additionalInformation.getName() + " (" + context.getString(R.string.optional) + ")");
                    }
                }

                // The text is filled before the watcher is attached, so this initial value does
                // not go through that watcher.
                editText.setText(data != null ? data.getValue() : null);
                // TextInputUpdater reads this tag as the id to update, so the tag must be set
                // before any text change.
                editText.setTag(additionalInformation.getId());
                ViewUtilsKt.watchAfterTextChanged(editText, new TextInputUpdater(editText, rentalAdditionalInformationUserEditDataList));
                editText.setOnEditorActionListener(new EditorDoneListener(onActionDoneListener, editText));
            }
        }
    }

    /**
     * Returns the name of the first required info, in info order, whose stored value is null or
     * empty, or null if there is none. Infos with no entry in the list are not reported.
     */
    public final String findMissingRequiredName(List<GboRentalAdditionalInfo> additionalInformation, List<GboRentalAdditionalInformationData> rentalAdditionalInformationUserEditDataList) {

        String missingRequiredData = null;
        if (additionalInformation != null && !additionalInformation.isEmpty()) {

            for (GboRentalAdditionalInfo info : additionalInformation) {
                GboRentalAdditionalInformationData userEditData = rentalAdditionalInformationUserEditDataList.stream().filter(r -> Objects.equals(r.getId(), info.getId())).findFirst().orElse(null);

                if (userEditData != null && (userEditData.getValue() == null || userEditData.getValue().length() == 0) &&
                        Boolean.TRUE.equals(info.getRequired())) {
                    missingRequiredData =  info.getName();
                    break;
                }
            }
        }

        return missingRequiredData;
    }
}
