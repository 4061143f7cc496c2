package io.dorrevia.sdk.camera.feature.barcode
