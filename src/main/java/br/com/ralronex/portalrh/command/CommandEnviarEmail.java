/*
 * Command contract with input only, whose single setter receives an EmailVo.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.EmailVo;

public interface CommandEnviarEmail extends Command {

    void setEmailVo(EmailVo emailVo);

}
