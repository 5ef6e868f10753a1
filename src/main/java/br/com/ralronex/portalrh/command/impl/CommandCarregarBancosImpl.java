/*
 * Command that loads banks matching a description through the bank repository and keeps the list
 * for getBancos, which returns null until execute has run.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarBancos;
import br.com.ralronex.portalrh.repository.RepositoryBanco;
import br.com.ralronex.tributacao.domain.aise.BancoEntity;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarBancos")
public class CommandCarregarBancosImpl implements CommandCarregarBancos {

	@Resource
	private RepositoryBanco repositoryBanco;

	private String descricao;

	private List<BancoEntity> bancos;

	public void execute() throws BaseException {
		// descricao goes to the repository unchanged, including null when setDescricao was never
		// called.
		bancos = repositoryBanco.carregarBancos(this.descricao);
	}

	@Override
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	@Override
	public List<BancoEntity> getBancos() {
		return bancos;
	}

}
