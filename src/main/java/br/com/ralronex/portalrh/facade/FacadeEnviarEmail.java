package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.portalrh.command.CommandCarregaSenhaSmtpRest;
import br.com.ralronex.portalrh.command.CommandEnviarEmail;
import br.com.ralronex.portalrh.domain.vo.EmailVo;

/**
 * Facade over the e-mail commands. Both methods run their command through the container, so any
 * BaseException it raises reaches the caller.
 */
public abstract class FacadeEnviarEmail extends Facade {

	private static final long serialVersionUID = 1L;

	protected abstract CommandEnviarEmail getCommandEnviarEmail();
	protected abstract CommandCarregaSenhaSmtpRest getCommandCarregaSenhaSmtpRest();

	/**
	 * Método respnsável por chamar o command de enviar Email
	 * 
	 * @param emailVo
	 * @throws BaseException
	 */
	public void enviarEmail(EmailVo emailVo) throws BaseException {
		CommandEnviarEmail command = this.getCommandEnviarEmail();
		command.setEmailVo(emailVo);

		this.getCommandContainer().executeCommand(command);
	}
	
	/**
	 * Método responsável por chamar o command de carregar senha do smtp rest
	 *  
	 * @return - senha do smtp
	 * @throws BaseException
	 */
	public String carregarSenhaSmtpRest() throws BaseException {
		CommandCarregaSenhaSmtpRest command = this.getCommandCarregaSenhaSmtpRest();

		this.getCommandContainer().executeCommand(command);
		
		// The password is read from the command after it has run. This method adds no caching of
		// its own.
		return command.getSenha();
	}

}
