package itau.com.avimessenger.feature.message.inputstate

import android.app.Application
import itau.com.avimessenger.feature.message.inputstate.enums.InputStateType
import itau.com.avimessenger.feature.message.inputstate.factory.InputProcessorFactory
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The message field's input states: the processor the factory picks for a CPF checks both check
 * digits, and the one for an e-mail checks the address, as the chat validates what is typed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputProcessorFactoryTest {

    @Test
    fun cpfAndEmailProcessorsValidateTypedText() {
        val cpf = InputProcessorFactory.create(InputStateType.CPF, "###.###.###-##", "", 0)
        assertTrue(cpf.validate("529.982.247-25"))
        assertFalse(cpf.validate("529.982.247-26"))
        assertFalse(cpf.validate("111.111.111-11"))

        val email = InputProcessorFactory.create(InputStateType.EMAIL, "", "", 0)
        assertTrue(email.validate("cliente@example.com"))
        assertFalse(email.validate("cliente@"))
    }
}
