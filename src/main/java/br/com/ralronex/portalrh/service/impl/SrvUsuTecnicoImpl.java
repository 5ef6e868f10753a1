package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioPK;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhPessoaEntity;
import br.com.ralronex.folha.domain.RhPessoaPK;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionarioWeb;
import br.com.ralronex.portalrh.service.SrvUsuTecnico;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.domain.aise.SeletorEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryUsuario;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.exceptions.HashException;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.string.EloHashUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.stereotype.Service;

@Service("srvUsuTecnico")
public class SrvUsuTecnicoImpl extends EloLogger implements SrvUsuTecnico {

	private static final String CODIGO_TECNICO = "99999999999";
	private static final String USUARIO_TECNICO = "Usuário Técnico";
	private static final String USUARIO_REPRESENTANTE = "Representante";
	private static final String LOGIN_REPRESENTANTE = "REPRESENTANTE";
	private static final int ZERO = 0;
	private static final int DOMINGO = 7;
	private static final int SEGUNDA = 1;
	private static final int TERCA = 2;
	private static final int QUARTA = 3;
	private static final int QUINTA = 4;
	private static final int SEXTA = 5;
	private static final int SABADO = 6;
	private static final int PRIMO_DOMINGO = 83;
	private static final int PRIMO_SEGUNDA = 97;
	private static final int PRIMO_TERCA = 17;
	private static final int PRIMO_QUARTA = 53;
	private static final int PRIMO_QUINTA = 11;
	private static final int PRIMO_SEXTA = 73;
	private static final int PRIMO_SABADO = 13;

	@Resource
	private RepositoryRhFuncionarioWeb repositoryRhFuncionarioWeb;

	@Resource
	private RepositoryUsuario repositoryUsuario;

	@Override
	public RhFuncionarioWebEntity montarTecnico(String entidade, String login) throws BaseException {

		EntidadeAiseEntity entidadeAise = new EntidadeAiseEntity();

		PessoaEntity pessoa = new PessoaEntity();

		RhFuncionarioEntity rhFuncionario = new RhFuncionarioEntity();
		rhFuncionario.setSituacao(1L);
		RhFuncionarioPK rhFuncionarioPK = new RhFuncionarioPK();
		RhFuncionarioWebEntity rhFuncionarioWeb = new RhFuncionarioWebEntity();

		pessoa.setId(Long.valueOf(CODIGO_TECNICO));
		pessoa.setNome(LOGIN_REPRESENTANTE.equals(login) ? USUARIO_REPRESENTANTE : USUARIO_TECNICO);

		RhPessoaEntity rhPessoa = new RhPessoaEntity();
		RhPessoaPK rhPessoaPK = new RhPessoaPK();
		rhPessoaPK.setPessoa(pessoa);
		rhPessoa.setId(rhPessoaPK);

		rhFuncionario.setRhPessoa(rhPessoa);
		entidadeAise.setId(Long.valueOf(entidade));
		rhFuncionarioPK.setEntidade(entidadeAise);
		rhFuncionarioPK.setMatricula(0L);
		rhFuncionario.setId(rhFuncionarioPK);

		rhFuncionarioWeb.setTecnico(true);
		rhFuncionarioWeb.setRhFuncionario(rhFuncionario);
		rhFuncionarioWeb.setAtivo("S");
		rhFuncionarioWeb.setSenha(getSenha(login));
		rhFuncionarioWeb.setAcesso(0L);
		rhFuncionarioWeb.setNumeroTentativa(0L);

		rhFuncionarioWeb.setAuthorities(new ArrayList<>());
		rhFuncionarioWeb.getAuthorities().add(new SimpleGrantedAuthority("ROLE_USER"));

		List<SeletorEntity> seletores = repositoryRhFuncionarioWeb.buscarSeletoresPortalRH();

		if (!EloListUtils.safeIsEmpty(seletores)) {
			seletores.stream().forEach(
					seletor -> rhFuncionarioWeb.getAuthorities().add(new SimpleGrantedAuthority(seletor.getSeletor())));
		}
		
		return rhFuncionarioWeb;
	}

	private String montarSenhaUsuarioTecnico() throws HashException {
		Date dataAtual = new Date();
		short xDia = EloDateUtils.getDay(dataAtual);
		short xMes = EloDateUtils.getMonth(dataAtual);
		short xAno = EloDateUtils.getYear(dataAtual);
		short xDiaSemana = (short) (EloDateUtils.getDayWeek(dataAtual) - 1);
		int total = xDia * getPrimo(xDiaSemana) * (xDiaSemana * xMes) + (xAno + getPrimo(xDiaSemana));
		return EloHashUtils.hashMD5(String.valueOf(total)).toUpperCase();
	}

	private short getPrimo(short diaSemana) {
		switch (diaSemana) {
		case DOMINGO:
			return PRIMO_DOMINGO;
		case SEGUNDA:
			return PRIMO_SEGUNDA;
		case TERCA:
			return PRIMO_TERCA;
		case QUARTA:
			return PRIMO_QUARTA;
		case QUINTA:
			return PRIMO_QUINTA;
		case SEXTA:
			return PRIMO_SEXTA;
		case SABADO:
			return PRIMO_SABADO;
		default:
			return ZERO;
		}
	}

	private String getSenha(String login) throws HashException {
		return LOGIN_REPRESENTANTE.equals(login) ? repositoryUsuario.getSenhaRepresentante()
				: montarSenhaUsuarioTecnico();
	}
}
