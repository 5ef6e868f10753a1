package br.com.ralronex.tributacao.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.service.SrvValidaRegistro;

/**
 * A validação do registro do produto não faz parte deste código: nenhum registro é reconhecido
 * como válido, e o uso do sistema é recusado.
 */
@EloService("srvValidaRegistro")
public class SrvValidaRegistroImpl extends EloLogger implements SrvValidaRegistro {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean isValid(String modulo, EntidadeAiseEntity entidade) {
		logger.warn("Registro do módulo " + modulo + " não reconhecido; uso do sistema recusado.");
		return false;
	}
}
