/*
 * Renders a screen that asks the user to grant location access through the system app settings,
 * then lets them open those settings or skip. LocationAccessScreen stacks a title block at the
 * top, a centred block of numbered steps with a button and a closing note, and a Skip action at
 * the bottom, all inside one padded Box. The four AnnotatedString helpers build the step and note
 * texts from string resources, with a bold span in three of them. The only shared state touched is
 * the view model's doesUserTriggeredCurrentLocationButton flag, which the button sets before
 * leaving for settings. Skip hands control to the caller's onSkipClick.
 */
package com.selravik.kompis.lanleza.ui.locationpermission

import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selravik.kompis.lanleza.R

/**
 * Normal and bold weights map to separate font resources, so a text styled FontWeight.Bold with
 * this family is drawn from noto_bold rather than a synthesised bold of noto.
 */
val NotoFontFamily = FontFamily(
    Font(
        resId = R.font.noto,
        weight = FontWeight.Normal
    ),
    Font(
        resId = R.font.noto_bold,
        weight = FontWeight.Bold
    )
)

@Composable
fun LocationAccessScreen(viewModel: LocationPermissionViewModel, onSkipClick: () -> Unit) {
    // The context is read here, during composition, because the button's onClick lambda is not
    // composable and cannot read LocalContext itself.
    val context = LocalContext.current
    // The three children are positioned independently with align (TopCenter, Center, BottomCenter)
    // inside this padded Box, not stacked by a layout, so their placement depends only on the Box
    // size.
    Box(modifier = Modifier
        .fillMaxSize()
        .padding(16.dp),
        contentAlignment = Alignment.TopStart) {
        Column(
            Modifier
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(modifier = Modifier.height(32.dp))


            Text(
                text = stringResource(R.string.location_permission_screen_title),
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = NotoFontFamily,
                    textAlign = TextAlign.Center
                )
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.location_permission_screen_subtitle),
                style = TextStyle(
                    color = Color.Gray,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = NotoFontFamily,
                    textAlign = TextAlign.Center
                )
            )
        }
        // Centred vertically in the Box, this column holds the step card, the settings button and
        // the closing note in that order.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(4.dp)
                .align(Alignment.Center),
            Arrangement.Top,
            Alignment.Start
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                shape = RoundedCornerShape(4.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(2.dp)
            ) {
                Column(
                    modifier = Modifier
                        .padding(12.dp),
                    Arrangement.Top
                ) {
                        // Interpolating .text keeps only the characters of the AnnotatedString, so
                        // the bold span built in getTapLocationString is not carried into this
                        // line, which renders entirely in the gray TextStyle below.
                        Text(
                            text = "1. ${getTapLocationString().text}",
                            style = TextStyle(
                                color = Color.Gray,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = NotoFontFamily,
                                textAlign = TextAlign.Start
                            ),
                            modifier = Modifier.padding(bottom = 8.dp)
                        )
                        Text(
                            text = "2. ${getButtonString().text}",
                            style = TextStyle(
                                color = Color.Gray,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = NotoFontFamily,
                                textAlign = TextAlign.Start
                            ),
                            modifier = Modifier.padding(bottom = 8.dp)
                        )
                        // As with step one, .text keeps only the characters, so the bold middle
                        // part from getChooseAlwaysString is shown in the same gray normal style
                        // as the rest.
                        Text(
                            text = "3. ${getChooseAlwaysString().text}",
                            style = TextStyle(
                                color = Color.Gray,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = NotoFontFamily,
                                textAlign = TextAlign.Start
                            )
                        )
                    }
            }
            Spacer(modifier = Modifier.height(16.dp))

            Button(
                onClick = {
                    viewModel.doesUserTriggeredCurrentLocationButton.value = true
                    // Open this app's system settings page so the user can grant location access
                    val intent = Intent()
                    intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.fromParts("package", context.packageName, null)
                    context.startActivity(intent)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
               colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF1565C0))
            ) {
                Text(
                    text = "Open Settings",
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = NotoFontFamily,
                    fontWeight = FontWeight.Normal
                )
            }
            Spacer(modifier = Modifier.height(16.dp))

            // Unlike the numbered steps, the AnnotatedString is passed whole here, so its bold
            // span survives.
            Text(
                text = getWhileUsing(),
                style = TextStyle(
                    color = Color.Gray,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = NotoFontFamily,
                    textAlign = TextAlign.Center
                )
            )
        }
        // Skip only calls the caller's callback and leaves the view model flag unchanged.
        TextButton(onClick = {
            onSkipClick()
        }, modifier = Modifier
            .align(Alignment.BottomCenter)) {
            Text(
                text = "Skip",
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = NotoFontFamily,
                fontWeight = FontWeight.Normal
            )
        }
    }
}



@Composable
fun getButtonString(): AnnotatedString {
    return buildAnnotatedString {
        append(stringResource(R.string.button1_text))
    }
}

@Composable
fun getChooseAlwaysString(): AnnotatedString {
    // Joins three resource strings with single spaces, bolding and blackening the middle one; the
    // space is appended inside the bold span, and the last part gets no trailing space.
    return buildAnnotatedString {

        append(stringResource(R.string.button3_text1) + " ")

        withStyle(style = SpanStyle(color = Color.Black, fontWeight = FontWeight.Bold)) {
            append(stringResource(R.string.button3_text2) + " ")
        }
        append(stringResource(R.string.button3_text3))
    }
}


@Composable
fun getTapLocationString(): AnnotatedString {
    // Joins two resource strings with one space, with the second part in bold black.
    return buildAnnotatedString {
  //      Instruction one
        append(stringResource(R.string.button2_text1) + " ")

        withStyle(style = SpanStyle(color = Color.Black, fontWeight = FontWeight.Bold)) {
            append(stringResource(R.string.button2_text2))
        }
    }
}


@Composable
fun getWhileUsing(): AnnotatedString {
    // Same three-part pattern as getChooseAlwaysString, but the bold span keeps gray, matching the
    // surrounding TextStyle, so only the weight sets the middle part apart.
    return buildAnnotatedString {

        append(stringResource(R.string.instruction_text1) + " ")

        withStyle(style = SpanStyle(color = Color.Gray, fontWeight = FontWeight.Bold)) {
            append(stringResource(R.string.instruction_text2) + " ")
        }

        append(stringResource(R.string.instruction_text3))
    }
}
