package br.com.ralronex.tributacao.service;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

/**
 * Verificação do registro (licença) de uso de um módulo pela entidade. Sem registro válido o login
 * mostra "Sistema não habilitado para uso.".
 */
public interface SrvValidaRegistro {

	/**
	 * @return true somente quando a entidade tem registro válido para o módulo
	 */
	boolean isValid(String modulo, EntidadeAiseEntity entidade) throws BaseException;
}
