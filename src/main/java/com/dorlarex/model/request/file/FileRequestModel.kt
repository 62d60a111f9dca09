/*
 * Pairs a required file with its riskfileno and fileType. It is Serializable, and java.io.File is
 * as well.
 */
package com.dorlarex.model.request.file

import java.io.File
import java.io.Serializable

data class FileRequestModel(var riskfileno:String,
                            var fileType:String,
                            var files:File):Serializable
