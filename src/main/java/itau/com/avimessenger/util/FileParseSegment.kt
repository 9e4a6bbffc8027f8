package itau.com.avimessenger.util

import android.content.Context
import dop.ErrorsEmptyActivity
import dop.OnItemClick
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.feature.feedback.model.response.ResponseJsonTags
import itau.com.avimessenger.feature.feedback.model.response.ResponseTags
import java.io.BufferedReader
import java.io.InputStreamReader
import dop.extraCallback

/**
 * Classe utilizada para realizar parse do arquivo json de NPS
 *****/
internal class FileParseSegment(context: Context) {

    lateinit var listTags: List<ResponseTags>

    lateinit var responseJsonTags: ResponseJsonTags

    /** Identificador do recurso json a ser utilizado, definido conforme o tipo de atendimento (Avi ou especialista) **/
    private val file by lazy {
        // Resolved on first use, which is inside init, so MessengerSession.isAvi must already be
        // set when this class is created.
        getFileNps()
    }

    var context: Context? = context

    /**
     * The json is read and parsed while the object is built, so listTags and responseJsonTags are
     * set before any caller reads them; prepareListTags must run after prepareFileJsonTags.
     */
    init {
        prepareFileJsonTags(prepareFile(file))
        prepareListTags()
    }

    /** Retorna fileNpsAvi quando a sessão é da Avi, caso contrário fileNpsEspecialist **/
    private fun getFileNps(): Int {
        return if (MessengerSession.isAvi) {
            ChatMessenger.fileNpsAvi
        } else {
            ChatMessenger.fileNpsEspecialist
        }
    }

    /** Transforma um arquivo em um BufferedReader **/
    private fun prepareFile(file: Int): BufferedReader =
        BufferedReader(InputStreamReader(context?.resources?.openRawResource(file)))

    /** Converte o json lido para a classe ResponseJsonTags **/
    private fun prepareFileJsonTags(fileToString: BufferedReader?) {
        responseJsonTags =
                ErrorsEmptyActivity().extraCallback(fileToString, object : OnItemClick<ResponseJsonTags>() {}.type)
    }

    /** Preenche listTags com as faixas de nota (rateGradeRange) de responseJsonTags **/
    private fun prepareListTags() {
        listTags = responseJsonTags.rateGradeRange
    }

}
