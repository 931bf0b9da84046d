/*
 * Holds a single required, non-null GNETAssociateId string, which has no default.
 */
package com.zalrorel.digitrac.ui.model

import androidx.annotation.Keep

@Keep
data class NewReimbursementVoucherRequest
(
 val GNETAssociateId: String,
)
