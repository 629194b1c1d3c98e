package com.melsatro.gbo.onepush.dto;

import androidx.annotation.Keep;

/** The additional data of a onepush response; the app reads none of it. */
@Keep
public class OnepushAdditionalDataInResponse {
}
