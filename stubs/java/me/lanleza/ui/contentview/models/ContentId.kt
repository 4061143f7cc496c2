// Model of the indoor-positioning SDK's map view: the id of one drawn content.
package me.lanleza.ui.contentview.models

@JvmInline
value class ContentId(val value: String)
