/*
 * Saves the routing step of a member substitution request by passing the entity set through
 * setSubstituicao to the substitution-routing service. execute returns nothing and the command has
 * no getter, so the caller learns of a failure only through the BaseException thrown.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhPlantaoReqMembroSubstituicaoEntity;
import br.com.ralronex.portalrh.command.CommandSalvarTramiteSubstituicao;
import br.com.ralronex.portalrh.service.SrvTramiteRequerimentoSubstituicao;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvarTramiteSubstituicao")
public class CommandSalvarTramiteSubstituicaoImpl implements CommandSalvarTramiteSubstituicao {

	@Resource
	private SrvTramiteRequerimentoSubstituicao srv;

	private RhPlantaoReqMembroSubstituicaoEntity substituicao;

	public void execute() throws BaseException {

		srv.salvarTramiteRequerimentoSubstituicao(substituicao);

	}

	@Override
	public void setSubstituicao(RhPlantaoReqMembroSubstituicaoEntity substituicao) {
		this.substituicao = substituicao;
	}

}
