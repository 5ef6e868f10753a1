/*
 * Loads the employee's additional Assegura data through an injected service and exposes it as a
 * value object. setFuncionario() goes before execute(), and getDadosAdicionaisAssegura() reads the
 * result afterwards.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarAdicionaisAssegura;
import br.com.ralronex.portalrh.domain.vo.DadosAdicionaisAsseguraFuncionarioDataSnapVO;
import br.com.ralronex.portalrh.service.SrvCarregarAdicionaisAssegura;

import java.io.IOException;

import javax.annotation.Resource;

import org.primefaces.shaded.json.JSONException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarAdicionaisAssegura")
public class CommandCarregarAdicionaisAsseguraImpl implements CommandCarregarAdicionaisAssegura {

	public static final Logger logger = LoggerFactory.getLogger(CommandCarregarAdicionaisAsseguraImpl.class);

	@Resource
	private SrvCarregarAdicionaisAssegura srvDadosAdicionaisAssegura;
	private RhFuncionarioEntity funcionario;
	private DadosAdicionaisAsseguraFuncionarioDataSnapVO dadosAdicionaisAssegura;

	@Override
	public void execute() throws BaseException {
		try {
			this.dadosAdicionaisAssegura = srvDadosAdicionaisAssegura.carregarAdicionaisAssegura(funcionario);
		} catch (IOException | JSONException e) {
			logger.error(e.getMessage(), e);
		}
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public DadosAdicionaisAsseguraFuncionarioDataSnapVO getDadosAdicionaisAssegura() {
		return dadosAdicionaisAssegura;
	}

}
